// Stand-in for the ads SDK (not available here): native ad options (unused here).
package p5;

public final class d5_2 {
    public d5_2(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h) {
    }
}
