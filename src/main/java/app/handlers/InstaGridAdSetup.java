package app.handlers;

import android.util.DisplayMetrics;
import android.view.Display;

import com.renbeto.ninecutforinsta.activities.InstaGridActivity;

/**
 * Runnable implementation used to set up the banner ad for InstaGridActivity.
 * The run() method creates the ad view with its ad unit ID, places it in the
 * ad container, sizes it to the screen width, loads an ad request and
 * attaches the listener.
 *
 */
public final class InstaGridAdSetup implements Runnable {
    public final InstaGridActivity activity;

    public InstaGridAdSetup(InstaGridActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        final j4.k_2 adView = new j4.i_2(activity);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // Clearing first means running this again leaves one ad view in the container instead of
        // stacking them.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics adDisplayMetrics = new DisplayMetrics();
        display.getMetrics(adDisplayMetrics);
        // The width is in density-independent units. For example, 1080 px at density 2.75 gives
        // 392, because the int cast truncates 392.7.
        final int adWidth = (int) (adDisplayMetrics.widthPixels / adDisplayMetrics.density);
        final j4.h_2 adSize = j4.h_2.a(activity, adWidth);
        adView.setAdSize(adSize);

        final j4.f_2.a_2 builder = new j4.f_2.a_2();
        final j4.f_2 adRequest = new j4.f_2(builder);
        adView.a(adRequest);

        adView.setAdListener(new InstaGridAdListener(activity));
    }
}
