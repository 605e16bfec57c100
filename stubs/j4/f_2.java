// Stand-in for the ads SDK (not available here): an ad request and its builder.
package j4;

public class f_2 {
    public f_2(f_2.a_2 builder) {}

    public static class a_2 {
        public a_2() {}
    }
}
