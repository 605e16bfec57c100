package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Click listener for the second mode button in the InstaGrid editor.
 * Implements View.OnClickListener interface to handle button click events.
 * Sets the mode flag to false, changes the grid mode to 2, and shows the
 * interstitial ad on every third click.
 *
 */
public final class InstaGridMode2Listener implements View.OnClickListener {
    public final InstaGridActivity activity;

    public InstaGridMode2Listener(InstaGridActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        InstaGridActivity.firstModeSelected = false;
        activity.setGridMode(2);
        // This is the same shared counter as the other mode buttons: 0, 1, 2, then a reset. Each
        // third click across them tries an ad.
        if (activity.clickCount >= 2) {
            activity.clickCount = 0;
            // The count is already reset, so a missing ad skips this turn rather than delaying it.
            if (activity.interstitialAd != null) {
                activity.interstitialAd.d(activity);
                activity.onInterstitialShown();
            }
        } else {
            ++activity.clickCount;
        }
    }
}
