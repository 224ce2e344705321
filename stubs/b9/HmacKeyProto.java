// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package b9;

public class HmacKeyProto {
    public Object idRequirement;
    public Object keyValue;
    public b9.HmacParams params;
    public HmacKeyProto() {}
}
