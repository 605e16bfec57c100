// Stand-in for the ads SDK (not available here): native ad options (kept as plain fields, unused).
package p5;

public final class d5_2 {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final Object f;
    public final boolean g;
    public final int h;

    public d5_2(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
