// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package g3;

public class f_2 {
    public f_2(android.net.Uri a0, boolean a1) {}
}
