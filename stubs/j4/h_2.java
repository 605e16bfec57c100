// Stand-in for the ads SDK (not available here): an ad size in dp.
package j4;

import android.content.Context;

public class h_2 {
    /** Standard 320x50 banner. */
    public static final h_2 k = new h_2(320, 50);

    public final int width;
    public final int height;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An adaptive banner size: the given width, 50 dp high. */
    public static h_2 a(Context context, int width) {
        return new h_2(width, 50);
    }
}
