// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package ranges;

public class IntRange {
    public static ranges.IntRange EMPTY;
    public int first;
    public int last;
    public int step;
    public IntRange() {}
    public IntRange(int a0, int a1, int a2) {}
}
