// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package app.capture;

public class StageIds {
    public StageIds() {}
    public Object get(int a0) { return null; }
}
