// Stand-in for a library internal that only the library kinds of FileUtil use (no job runs them); plain bodies.
package reflection;

public class ReflectionCache {
    public static java.lang.reflect.Method addSuppressed;
    public ReflectionCache() {}
}
