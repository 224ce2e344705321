// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class ho {
    public ho() {}
    public ho(c1.i_2 a0) {}
}
