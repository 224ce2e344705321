// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package ads_mobile_sdk;

public interface v6_2 {
}
