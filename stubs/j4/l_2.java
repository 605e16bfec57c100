// Stand-in for the ads SDK (not available here): a load error.
package j4;

public class l_2 {}
