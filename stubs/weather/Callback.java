// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package weather;

public class Callback {
    public Callback() {}
    public Object notifyChanged() { return null; }
}
