// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package x4;

public interface KeyFactory {
    default Object createPrimitive(ads.AdHelper a0) throws java.security.InvalidAlgorithmParameterException { return null; }
    default app.dispatch.Primitive extractPrimitive(ads.AdHelper a0) { return null; }
    default void onError(Exception a0) { }
}
