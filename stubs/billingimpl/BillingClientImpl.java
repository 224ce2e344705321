// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package billingimpl;

public class BillingClientImpl extends billing.BillingClientWrapper {
    public BillingClientImpl() {}
    public BillingClientImpl(android.content.Context a0, java.lang.String a1, format.StringFormatter a2, java.lang.Object a3) {}
}
