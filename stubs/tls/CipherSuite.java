// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package tls;

public class CipherSuite {
    public static tls.Lookup lookup;
    public CipherSuite() {}
}
