// Stand-in for a library internal that only the library kinds of BackgroundTask use (no job runs them); plain bodies.
package app.sqlite;

public class TransactionHandle {
    public Object sqliteDatabase;
    public TransactionHandle() {}
    public Object beginTransaction() { return null; }
    public Object endTransaction() { return null; }
    public Object setTransactionSuccessful() { return null; }
}
