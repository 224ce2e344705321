// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.transport;

public interface PayloadTransformer {
    default Object apply(Object a0) { return null; }
    default Object constructPrimitive(watermark.WatermarkUtils a0) throws java.security.GeneralSecurityException { return null; }
    default void onSchedule(Exception a0) { }
}
