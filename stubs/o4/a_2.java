// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package o4;

public class a_2 {
    public a_2() {}
    public static void n(String a0) { throw new IllegalArgumentException(a0); }
}
