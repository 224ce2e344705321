// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package camera;

public class State {
    public State() {}
    public int ordinal() { return 0; }
}
