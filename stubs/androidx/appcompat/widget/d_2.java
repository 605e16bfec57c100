// Stand-in for a shrinker's string helper (not available here): joins three strings.
package androidx.appcompat.widget;

public final class d_2 {
    private d_2() {}

    public static String b(String a, String b, String c) {
        return a + b + c;
    }
}
