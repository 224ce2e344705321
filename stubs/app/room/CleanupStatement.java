// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.room;

public class CleanupStatement {
    public CleanupStatement() {}
    public int executeUpdate() { return 0; }
}
