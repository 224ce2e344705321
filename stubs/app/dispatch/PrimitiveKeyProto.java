// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package app.dispatch;

public abstract class PrimitiveKeyProto extends ads.AdHelper {
    public static app.dispatch.Primitive primitiveInfo;
    public PrimitiveKeyProto() {}
    public static Object validate(app.dispatch.Primitive a0) { return null; }
}
