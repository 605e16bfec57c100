// Stand-in for the ads SDK (not available here): a built request.
package p5;

public class j1_2 {
    public j1_2(i1_2 builder) {
    }
}
