// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package app.pager;

public class PagerFragment {
    public int currentPosition;
    public TabAdapter tabAdapter;
    public Pager viewPager;
    public static class TabAdapter { public void selectTab(int position) {} }
    public static class Pager { public void setCurrentItem(int position) {} }
    public PagerFragment() {}
}
