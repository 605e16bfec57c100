package app.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renbeto.ninecutforinsta.activities.MainActivity;

/**
 * Click listener for rating the application in the Google Play Store.
 * Implements View.OnClickListener interface to handle button click events.
 * Attempts to open the app's listing through a market:// link first.
 * If no activity can handle it, falls back to opening the
 * Play Store web URL for the application.
 *
 */
public final class MainRateAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRateAppListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        Context context = this.activity.activity;

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));

        } catch (ActivityNotFoundException e) {
            // Opens the same listing over https, handled by whatever app opens web links.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }
}
