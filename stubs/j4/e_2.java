// Stand-in for the ads SDK (not available here): the native ad loader; a load answers with a placeholder native ad.
package j4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class e_2 {
    public final e_2 a = this;
    public final Context b;
    public final e_2 c = this;
    public final w4.b_2.c_2 nativeListener;
    public final c_2 adListener;

    public e_2(Context context, w4.b_2.c_2 nativeListener, c_2 adListener) {
        this.b = context;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    /** Turns a request into the form e0 takes; here it is the same object. */
    public final p5.j1_2 a(Context context, p5.j1_2 request) {
        return request;
    }

    /** Load: answers later on the main looper. */
    public final void e0(p5.j1_2 request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (nativeListener != null) nativeListener.a(new w4.b_2());
        });
    }

    /** Builder. */
    public static class a_2 {
        public final Context context;
        public final p5.q_2 b;
        public w4.b_2.c_2 nativeListener;
        public c_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
            this.b = new p5.q_2(context, adUnitId);
        }

        public final a_2 b(w4.b_2.c_2 listener) {
            this.nativeListener = listener;
            return this;
        }

        public final a_2 c(c_2 listener) {
            this.adListener = listener;
            return this;
        }

        public final e_2 a() {
            return new e_2(context, nativeListener, adListener);
        }
    }
}
