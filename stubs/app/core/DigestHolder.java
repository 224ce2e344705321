// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package app.core;

public class DigestHolder {
    public DigestHolder() {}
    public DigestHolder(java.security.MessageDigest a0) {}
}
