// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package helpers;

public class ResultCallback {
    public helpers.ResultCallback next;
    public Object value;
    public ResultCallback() {}
    public ResultCallback(int a0, boolean a1) {}
}
