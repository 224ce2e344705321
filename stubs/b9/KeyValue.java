// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package b9;

public class KeyValue {
    public Object secret;
    public KeyValue() {}
}
