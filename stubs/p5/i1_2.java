// Stand-in for the ads SDK (not available here): the request builder.
package p5;

import java.util.HashSet;

public class i1_2 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
