// Stand-in for the ads SDK (not available here): a placeholder native ad.
package w4;

public class b_2 {
    /** Native ad loaded listener. */
    public interface c_2 {
        void a(b_2 ad);
    }
}
