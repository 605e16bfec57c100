// Stand-in for the ads SDK (not available here): makes an ad loader builder for a unit.
package p5;

import android.content.Context;

public final class fx1 {
    public final ix1 client;
    public final Context context;
    public final String adUnitId;
    public final gc adapterCreator;

    public fx1(ix1 client, Context context, String adUnitId, gc adapterCreator) {
        this.client = client;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public final Object d(Context context, boolean b) {
        return new q_2(context, adUnitId);
    }
}
