// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.prf;

public class PrfMac {
    public static byte[] FORMAT_VERSION;
    public PrfMac() {}
}
