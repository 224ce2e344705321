// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package ranges;

public class LongRange {
    public long first;
    public long last;
    public LongRange() {}
    public boolean isEmpty() { return false; }
}
