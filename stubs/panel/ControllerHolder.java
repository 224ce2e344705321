// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package panel;

public class ControllerHolder {
    public static panel.Controller controller;
    public ControllerHolder() {}
}
