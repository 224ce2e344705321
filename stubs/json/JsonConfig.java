// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package json;

public class JsonConfig {
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
    public JsonConfig() {}
}
