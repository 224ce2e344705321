// Stand-in for a library internal that only the library kinds of t1 use (no job runs them); plain bodies.
package eventstore;

public class EventStore {
    public eventstore.Clock clock;
    public eventstore.Config config;
    public EventStore() {}
    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }
    public static Object readCursor(android.database.Cursor a0, Object a1) { return null; }
    public Object recordDroppedEvents(int a0, java.lang.Object a1, java.lang.String a2) { return null; }
}
