// Stand-in for the ads SDK (not available here): an app-open ad; showing only logs.
package l4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class a_2 {
    /** Load: answers later on the main looper with a placeholder ad. */
    public static void a(Context context, j4.f_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    /** Show: nothing visible. */
    public void c(Activity activity) {
        Log.d("Ads", "App open ad shown over " + activity);
    }

    /** Load callback. */
    public abstract static class a_3 {
        public void b(Object ad) {}

        public void a(j4.l_2 error) {}
    }
}
