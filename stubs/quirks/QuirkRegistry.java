// Stand-in for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package quirks;

public class QuirkRegistry {
    public static Object instance;
    public QuirkRegistry() {}
}
