// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package d9;

public class AesCmacKeyConstants {
    public AesCmacKeyConstants() {}
    public static Object forKeySize(int a0) { return null; }
}
