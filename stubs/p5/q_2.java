// Stand-in for the ads SDK (not available here): the ad loader builder.
package p5;

import android.content.Context;
import android.os.RemoteException;

public class q_2 {
    public final Context context;
    public final String adUnitId;
    public d5_2 options;
    public ve listener;

    public q_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public final void E2(d5_2 options) throws RemoteException {
        this.options = options;
    }

    public final void V1(ve listener) throws RemoteException {
        this.listener = listener;
    }

    /** Builds a loader over the kept listener. */
    public final j4.e_2 b() throws RemoteException {
        return new j4.e_2(context, listener != null ? listener.a : null, null);
    }
}
