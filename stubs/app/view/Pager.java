// Stand-in for a library internal that only the library kinds of CommonUtils, MultiModeDispatcher use (no job runs them); plain bodies.
package app.view;

public class Pager {
    public Object evaluator;
    public Object viewPager;
    public Pager() {}
}
