// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class x6_2 {
    public x6_2() {}
}
