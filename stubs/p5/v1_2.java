// Stand-in for the ads SDK (not available here): wraps a w1_2.
package p5;

public final class v1_2 {
    public final w1_2 a;

    public v1_2(w1_2 a) {
        this.a = a;
    }
}
