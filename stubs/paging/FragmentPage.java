// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package paging;

public class FragmentPage {
    public FragmentPage() {}
}
