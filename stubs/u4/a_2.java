// Stand-in for the ads SDK (not available here): an interstitial ad; showing only logs.
package u4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    /** Load: answers later on the main looper with a placeholder ad. */
    public static void a(Context context, String adUnitId, j4.f_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    /** Show: nothing visible. */
    public void d(Activity activity) {
        Log.d("Ads", "Interstitial shown over " + activity);
    }

    /** Load callback. */
    public abstract static class a_3 {
        public void b(Object ad) {}

        public void a(j4.l_2 error) {}
    }
}
