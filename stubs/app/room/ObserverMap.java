// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.room;

public class ObserverMap {
    public ObserverMap() {}
    public Object iterator() { return null; }
}
