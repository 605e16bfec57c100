// Stand-in for the ads SDK (not available here): SDK initialisation; completes at once on the main looper.
package j4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class n_2 {
    private n_2() {}

    public static void a(Context context, o4.b_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.a();
        });
    }
}
