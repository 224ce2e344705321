// Stand-in for a library internal that only the library kinds of PrimitiveKeyManager use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class r2_2 extends java.lang.RuntimeException {
    public r2_2() {}
    public r2_2(int a0, int a1) {}
}
