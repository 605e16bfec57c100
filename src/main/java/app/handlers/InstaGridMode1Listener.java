package app.handlers;

import android.view.View;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Click listener for the first mode button in the InstaGrid editor.
 * Implements View.OnClickListener interface to handle button click events.
 * Sets the mode flag to true, changes the grid mode to 1, and shows the
 * interstitial ad on every third click.
 *
 */
public final class InstaGridMode1Listener implements View.OnClickListener {
    public final InstaGridActivity activity;

    public InstaGridMode1Listener(InstaGridActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        InstaGridActivity.firstModeSelected = true;
        activity.setGridMode(1);

        // The count goes 0, 1, 2, and the click that finds 2 resets it. The counter lives on the
        // activity and is shared by all mode buttons.
        if (activity.clickCount >= 2) {
            activity.clickCount = 0;
            // The reset happens even when no ad is loaded, so that turn is skipped.
            if (activity.interstitialAd != null) {
                activity.interstitialAd.d(activity);
                activity.onInterstitialShown();
            }
        } else {
            activity.clickCount++;
        }
    }
}
