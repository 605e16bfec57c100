// Stand-in for the ads SDK (not available here): an ad listener.
package j4;

public abstract class c_2 {
    /** Load failed. */
    public void c(l_2 error) {}

    /** Ad loaded. */
    public void f() {}
}
