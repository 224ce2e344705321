// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package app.registry;

public class KeySerialization {
    public java.lang.Integer idRequirement;
    public app.proto.OutputPrefixType outputPrefixType;
    public Object typeUrl;
    public Object value;
    public KeySerialization() {}
}
