// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package json;

public class JsonWriterContext {
    public json.Writer writer;
    public JsonWriterContext() {}
    public JsonWriterContext(java.io.BufferedWriter a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4) {}
    public Object add(model.BatchRequest a0) { return null; }
    public Object finish() { return null; }
}
