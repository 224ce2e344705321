// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class o1_2 {
    public o1_2() {}
}
