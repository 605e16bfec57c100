// Stand-in for the ads SDK (not available here): a request configuration part.
package p5;

public final class w1_2 {}
