// Stand-in for the ads SDK (not available here): wraps a native ad listener.
package p5;

public final class ve {
    public final w4.b_2.c_2 a;

    public ve(w4.b_2.c_2 listener) {
        this.a = listener;
    }
}
