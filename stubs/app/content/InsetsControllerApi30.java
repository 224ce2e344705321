// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.content;

public class InsetsControllerApi30 {
    public Object view;
    public InsetsControllerApi30() {}
    public InsetsControllerApi30(android.view.View a0) {}
}
