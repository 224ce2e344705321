// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package app.collections;

public class EmptySets {
    public static java.util.Set EMPTY_SET;
    public EmptySets() {}
}
