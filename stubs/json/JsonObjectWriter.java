// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package json;

public class JsonObjectWriter {
    public final java.io.Writer out;
    public JsonObjectWriter(java.io.Writer a0, Object a1, Object a2, Object a3, boolean a4) { out = a0; }
    public void write(Object a0) throws java.io.IOException {}
    public void finish() throws java.io.IOException {}
}
