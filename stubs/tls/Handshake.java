// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package tls;

public class Handshake {
    public Handshake() {}
    public Handshake(tls.TlsVersion a0, tls.CipherSuite a1, java.util.List a2, suppliers.CertificateListProvider a3) {}
}
