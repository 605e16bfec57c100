// Stand-in for the ads SDK (not available here): the client holder singleton.
package p5;

public final class kx1 {
    public static final kx1 g = new kx1();
    public final ix1 b = new ix1();
}
