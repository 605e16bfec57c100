package app.handlers;

import android.util.DisplayMetrics;
import android.view.Display;

import com.renbeto.ninecutforinsta.activities.MainActivity;

/**
 * Runnable implementation used to set up the banner ad for MainActivity.
 * The run() method creates the ad view with its ad unit ID, places it in the
 * ad container, sets its size, loads an ad request and attaches the listener.
 *
 */

public final class MainAdSetup implements Runnable {
    public final MainActivity activity;

    public MainAdSetup(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        final j4.k_2 adView = new j4.i_2(activity);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // Clearing first keeps a single ad view in the container if this runs more than once.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics adDisplayMetrics = new DisplayMetrics();
        display.getMetrics(adDisplayMetrics);
        // For example, 1440 px wide at density 3.5 gives 411, with 411.4 truncated by the cast.
        final int adWidth = (int) (adDisplayMetrics.widthPixels / adDisplayMetrics.density);
        // The computed size is not used; the fixed size j4.h_2.k is set instead.
        j4.h_2.a(activity, adWidth);
        adView.setAdSize(j4.h_2.k);
        final j4.f_2.a_2 builder = new j4.f_2.a_2();
        final j4.f_2 adRequest = new j4.f_2(builder);
        adView.a(adRequest);

        adView.setAdListener(new MainAdListener(activity));
    }
}
