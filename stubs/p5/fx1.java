// Stand-in for the ads SDK (not available here): makes an ad loader builder for a unit.
package p5;

import android.content.Context;

public final class fx1 {
    public final String adUnitId;

    public fx1(ix1 client, Context context, String adUnitId, gc adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public final Object d(Context context, boolean b) {
        return new q_2(context, adUnitId);
    }
}
