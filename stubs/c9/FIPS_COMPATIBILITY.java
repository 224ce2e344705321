// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package c9;

public class FIPS_COMPATIBILITY {
    public FIPS_COMPATIBILITY() {}
    public boolean isCompatible() { return false; }
}
