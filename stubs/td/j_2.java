// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package td;

public class j_2 {
    public j_2() {}
    public static int T(String a0, String a1, int a2, boolean a3, int a4) { return a0.indexOf(a1.toLowerCase(java.util.Locale.US), a2); }
}
