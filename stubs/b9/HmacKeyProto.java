// Stand-in for a library internal that only the library kinds of PrimitiveFactory use (no job runs them); plain bodies.
package b9;

public abstract class HmacKeyProto extends ads.AdHelper {
    public b9.IdRequirement idRequirement;
    public b9.KeyValue keyValue;
    public b9.HmacParams params;
    public HmacKeyProto() {}
}
