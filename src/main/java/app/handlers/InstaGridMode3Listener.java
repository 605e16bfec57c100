package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Click listener for the third mode button in the InstaGrid editor.
 * Implements View.OnClickListener interface to handle button click events.
 * Changes the grid mode to 3 and shows the interstitial ad once the
 * click counter has passed 2.
 *
 */
public final class InstaGridMode3Listener implements View.OnClickListener {
    public final InstaGridActivity activity;

    public InstaGridMode3Listener(InstaGridActivity activityIn)
    {
        this.activity = activityIn;
    }

    @Override
    public final void onClick(View v)
    {
        activity.setGridMode(3);
        // The threshold is above 2, not at 2. From 0, this button reaches 3 before resetting, so
        // on its own it tries an ad every fourth click.
        if (activity.clickCount > 2) {
            activity.clickCount = 0;
            if (activity.interstitialAd != null) {
                activity.interstitialAd.d(activity);
                activity.onInterstitialShown();
            }
        } else {
            ++activity.clickCount;
        }
    }
}
