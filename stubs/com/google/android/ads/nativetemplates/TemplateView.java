// Stand-in for the native-templates library (not published): shows a plain "Ad" block for a native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, showing a fixed label; the library's TemplateView fills its views from the
     * ad.
     */
    public void setNativeAd(w4.b_2 ad) {
        removeAllViews();
        int minPx = Math.round(100 * getResources().getDisplayMetrics().density);
        TextView view = new TextView(getContext());
        view.setText("Ad");
        view.setBackgroundColor(0xFF90A4AE);
        view.setTextColor(0xFF263238);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(minPx);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
