// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.merge;

public class ErrorListener {
    public ErrorListener() {}
    public Object onError(int a0, java.lang.String a1, Object a2) { return null; }
}
