// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package recording;

public class LogTags {
    public LogTags() {}
    public static Object register(java.lang.String a0) { return null; }
}
