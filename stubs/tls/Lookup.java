// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package tls;

public class Lookup {
    public Lookup() {}
    public tls.CipherSuite fromName(java.lang.String a0) { return null; }
}
