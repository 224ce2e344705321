// Stand-in for a library internal that only the library kinds of MultiTypeCallback, t1 use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class ra_2 {
    public static Object a;
    public ra_2() {}
}
