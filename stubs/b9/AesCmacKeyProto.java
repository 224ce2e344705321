// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package b9;

public abstract class AesCmacKeyProto extends ads.AdHelper {
    public b9.IdRequirement idRequirement;
    public Object keyValue;
    public b9.AesCmacParams params;
    public AesCmacKeyProto() {}
}
