package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.MainActivity;

/**
 * Ad listener for the Main Activity.
 * Makes the ad container visible when f() is called.
 *
 */

public final class MainAdListener extends j4.c_2 {
    public final MainActivity activity;

    public MainAdListener(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }

    @Override
    public final void f()
    {
        // Only shows the container. Nothing here hides it again or touches the ad view inside it.
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
