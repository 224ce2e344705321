// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package tasks;

public class ListResult {
    public ListResult() {}
    public ListResult(com.google.android.gms.internal.play_billing.x_2 a0, int a1) {}
}
