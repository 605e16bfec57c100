package app.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renbeto.ninecutforinsta.R;
import com.renbeto.ninecutforinsta.activities.MainActivity;

/**
 * Click listener for sharing the application with others.
 * Implements View.OnClickListener interface to handle button click events.
 * Creates and launches a share intent with a pre-formatted message containing
 * the app name and Google Play Store link. Allows users to share via their
 * preferred messaging or social media applications.
 *
 */
public final class MainShareAppListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainShareAppListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        Context context = activity.activity;
        // The app name fills %1$s. The text ends with a space so the store link appended below
        // follows it directly.
        final String shareMessage = String.format("I am using the 9cut for Insta Grid Maker app: %1$s. if you want to have a try, please Click on the link given below to download. ", context.getString(R.string.app_name), context.getString(R.string.app_name));
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The link uses the running package name, so it points at this build's own store listing.
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        shareIntent.setType("text/plain");
        // A chooser is shown every time, even if the user has set a default app for sharing text.
        context.startActivity(Intent.createChooser(shareIntent, "Share Via"));
    }
}
