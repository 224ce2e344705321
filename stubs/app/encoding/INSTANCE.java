// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.encoding;

public class INSTANCE {
    public INSTANCE() {}
    public Object encode(app.logging.LogBatch a0) { return null; }
}
