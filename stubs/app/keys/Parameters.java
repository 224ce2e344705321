// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.keys;

public class Parameters {
    public Object hashType;
    public Object variant;
    public Parameters() {}
}
