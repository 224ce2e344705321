// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package ads_mobile_sdk;

public class y5_2 {
    public y5_2() {}
    public static Object h(android.content.ClipData a0, int a1) { return null; }
    public static Object q(android.view.ContentInfo.Builder a0, int a1) { return null; }
    public static Object r(android.view.ContentInfo.Builder a0, android.net.Uri a1) { return null; }
    public static Object s(android.view.ContentInfo.Builder a0, android.os.Bundle a1) { return null; }
}
