// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package c9;

public class HmacPrimitiveFactory {
    public static c9.FIPS_COMPATIBILITY FIPS_COMPATIBILITY;
    public HmacPrimitiveFactory() {}
}
