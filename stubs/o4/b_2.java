// Stand-in for the ads SDK (not available here): the init-complete listener.
package o4;

public interface b_2 {
    void a();
}
