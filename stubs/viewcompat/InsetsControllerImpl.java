// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package viewcompat;

public class InsetsControllerImpl {
    public Object view;
    public InsetsControllerImpl() {}
    public InsetsControllerImpl(int a0, android.view.View a1) {}
}
