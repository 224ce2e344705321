// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package app.torrifen;

public class CachedReport {
    public Object code;
    public Object timestamp;
    public Object type;
    public CachedReport() {}
}
