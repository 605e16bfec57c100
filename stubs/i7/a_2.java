// Stand-in for the ads SDK (not available here): logging.
package i7;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static void q(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void n(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
