// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.chunked;

public class ChunkedAesCmac {
    public static app.chunked.FIPS FIPS;
    public ChunkedAesCmac() {}
}
