// Stand-in for the ads SDK (not available here): the ads client.
package p5;

public final class ix1 {}
