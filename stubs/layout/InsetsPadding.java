// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package layout;

public class InsetsPadding {
    public int bottom;
    public int end;
    public int start;
    public int top;
    public InsetsPadding() {}
}
