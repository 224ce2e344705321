// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package ge;

public class b_2 {
    public static final java.util.TimeZone e_2 = java.util.TimeZone.getTimeZone("GMT");
    public b_2() {}
}
