// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package padding;

public class RelativePaddingValues {
    public int bottom;
    public int end;
    public int start;
    public int top;
    public RelativePaddingValues() {}
}
