// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package app.pager;

public class PagerFragment {
    public Object currentPosition;
    public Object tabAdapter;
    public Object viewPager;
    public PagerFragment() {}
}
