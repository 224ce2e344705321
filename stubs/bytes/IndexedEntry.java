// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package bytes;

public class IndexedEntry {
    public Object text;
    public IndexedEntry() {}
    public IndexedEntry(byte[] a0) {}
}
