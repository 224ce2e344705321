// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package suppliers;

public class CertificateListProvider {
    public CertificateListProvider() {}
    public CertificateListProvider(int a0, java.util.List a1) {}
}
