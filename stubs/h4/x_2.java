// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package h4;

public class x_2 extends java.io.BufferedInputStream {
    public x_2(java.io.InputStream a0, b4.g_2 a1) { super(a0); }
}
