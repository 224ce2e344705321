// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.room;

public class OpenHelper {
    public OpenHelper() {}
    public app.sqlite.TransactionHandle getWritableDatabase() { return null; }
}
