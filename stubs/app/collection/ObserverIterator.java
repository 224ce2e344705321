// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.collection;

public class ObserverIterator {
    public ObserverIterator() {}
    public boolean hasNext() { return false; }
    public Object next() { return null; }
}
