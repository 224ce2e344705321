// Stand-in for a library internal that only the library kinds of k0_2 use (no job runs them); plain bodies.
package callbacks;

public class BillingListener {
    public BillingListener() {}
    public Object onResult(com.android.billingclient.api.i_2 a0, tasks.ListResult a1) { return null; }
    public Registration registration;
    public static class Registration {
        public Object listener;
    }
}
