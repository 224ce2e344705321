// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.query;

public class SimpleSQLiteQuery {
    public SimpleSQLiteQuery() {}
    public SimpleSQLiteQuery(java.lang.String a0) {}
}
