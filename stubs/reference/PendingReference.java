// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package reference;

public class PendingReference {
    public long deadline;
    public static reference.PendingReference head;
    public reference.PendingReference next;
    public static long timeoutNanos;
    public PendingReference() {}
}
