package app.ads;

import android.util.DisplayMetrics;

import app.handlers.MyCreationAdListener;

import com.renbeto.ninecutforinsta.activities.MyCreationActivity;

/**
 * Puts a banner into the creations screen's ad container and loads it. sizeType 1 sizes it to the
 * screen's width; any other value takes the fixed banner size.
 */
public final class AdContainerRunnable implements Runnable {
    public final MyCreationActivity activity;
    public final int sizeType;

    public AdContainerRunnable(MyCreationActivity activity, int sizeType) {
        this.activity = activity;
        this.sizeType = sizeType;
    }

    @Override
    public final void run() {
        final j4.k_2 adView = new j4.i_2(activity);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(adView);
        if (sizeType == 1) {
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            adView.setAdSize(j4.h_2.a(activity, (int) (metrics.widthPixels / metrics.density)));
        } else {
            adView.setAdSize(j4.h_2.k);
        }
        adView.a(new j4.f_2(new j4.f_2.a_2()));
        adView.setAdListener(new MyCreationAdListener(activity));
    }
}
