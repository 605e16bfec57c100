package app.handlers;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Callback implementation of the w4.b_2.c_2 interface for native ads.
 * Upon receiving an ad, it associates the ad with the provided
 * TemplateView and makes the view visible.
 *
 */

public final class NativeAdViewCallback implements w4.b_2.c_2 {
    public final TemplateView view;

    public NativeAdViewCallback(TemplateView templateView) {
        this.view = templateView;
    }

    @Override
    public final void a(w4.b_2 nativeAd) {
        // The ad is set before the view turns visible, so the template is never shown without its
        // content.
        view.setNativeAd(nativeAd);
        view.setVisibility(View.VISIBLE);
    }

}
