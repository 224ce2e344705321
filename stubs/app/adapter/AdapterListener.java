// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package app.adapter;

public interface AdapterListener {
    boolean isActive();
    void close();
    void addListener(java.util.concurrent.Executor a0, ads_mobile_sdk.v6_2 a1);
}
