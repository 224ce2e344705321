// Stand-in for a library internal that only the library kinds of PreDrawDispatcher use (no job runs them); plain bodies.
package targets;

public class ViewTargetRef {
    public ViewTargetRef() {}
}
