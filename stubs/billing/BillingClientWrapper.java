// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package billing;

public class BillingClientWrapper {
    public BillingClientWrapper() {}
}
