// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package tls;

public class TlsVersionParser {
    public TlsVersionParser() {}
    public static tls.TlsVersion parse(java.lang.String a0) { return null; }
}
