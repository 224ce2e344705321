// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package app.collections;

public class EmptyCollections {
    public static java.util.List EMPTY_LIST;
    public EmptyCollections() {}
}
