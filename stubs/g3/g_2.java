// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package g3;

public class g_2 {
    public final java.util.Set a = new java.util.LinkedHashSet();
    public g_2() {}
}
