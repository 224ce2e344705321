// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package o1;

public class n_2 {
    public static final ThreadLocal a = new ThreadLocal();
    public n_2() {}
}
