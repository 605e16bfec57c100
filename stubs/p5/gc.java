// Stand-in for the ads SDK (not available here): the adapter creator.
package p5;

public final class gc {
    public gc() {}
}
