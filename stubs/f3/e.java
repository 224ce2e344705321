// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package f3;

public class e {
    public e() {}
    public e(int a0, org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface a1) {}
}
