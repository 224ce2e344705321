// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package panel;

public class Controller {
    public Controller() {}
    public Object release() { return null; }
}
