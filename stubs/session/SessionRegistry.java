// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package session;

public class SessionRegistry {
    public static Object closingSessions;
    public static Object creatingSessions;
    public static Object executor;
    public static Object lock;
    public static Object openSessions;
    public SessionRegistry() {}
    public static java.util.ArrayList sessions() { return null; }
}
