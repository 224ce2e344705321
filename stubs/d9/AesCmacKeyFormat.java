// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package d9;

public class AesCmacKeyFormat {
    public AesCmacKeyFormat() {}
    public static Object create(java.lang.Object a0, java.lang.Object a1) { return null; }
}
