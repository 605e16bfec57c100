package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Ad listener for the Instagram Grid Activity.
 * Makes the ad container visible when f() is called.
 *
 */
public final class InstaGridAdListener extends j4.c_2 {

    public final InstaGridActivity activity;

    public InstaGridAdListener(InstaGridActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void f()
    {
        // Only shows the container. Nothing here hides it again or touches the ad view inside it.
        activity.adContainer.setVisibility(View.VISIBLE);
    }
}
