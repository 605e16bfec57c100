// Stand-in for the ads SDK (not available here): the banner base view; a load shows a plain "Ad" block.
package j4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class k_2 extends FrameLayout {
    public String adUnitId;
    public h_2 adSize;
    public c_2 adListener;

    public k_2(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public final void setAdSize(h_2 adSize) { this.adSize = adSize; }

    public final void setAdListener(c_2 adListener) { this.adListener = adListener; }

    /** Load: answers later on the main looper with a placeholder ad. */
    public final void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            removeAllViews();
            int heightDp = adSize != null ? adSize.height : 50;
            int heightPx = Math.round(heightDp * getResources().getDisplayMetrics().density);
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setBackgroundColor(0xFF607D8B);
            ad.setTextColor(0xFFFFFFFF);
            ad.setGravity(Gravity.CENTER);
            addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
            // The listener is often set after a(...), so read it only now.
            c_2 listener = adListener;
            if (listener != null) listener.f();
        });
    }
}
