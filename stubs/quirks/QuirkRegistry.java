// Stand-in (rcam) for a library internal that only the library kinds of TaggedDispatcher use (no job runs them); plain bodies.
package quirks;

public class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();
    public QuirkRegistry() {}
    public Object get(Class<?> quirkClass) { return null; }
}
