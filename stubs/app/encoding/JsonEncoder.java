// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.encoding;

public class JsonEncoder {
    public static final JsonEncoder INSTANCE = new JsonEncoder();
    public JsonEncoder() {}
    public String encode(app.logging.LogBatch a0) { return ""; }
}
