// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package org.chromium.support_lib_boundary;

public class WebViewProviderFactoryBoundaryInterface {
    public WebViewProviderFactoryBoundaryInterface() {}
    public static Object createWebView(android.webkit.WebView a0) { return null; }
    public static Object getDropDataProvider() { return null; }
    public static Object getProfileStore() { return null; }
    public static Object getStatics() { return null; }
    public static java.lang.String[] getSupportedFeatures() { return null; }
    public static Object getWebkitToCompatConverter() { return null; }
    public static Object startUpWebView(org.chromium.support_lib_boundary.util.a_2 a0, org.chromium.support_lib_boundary.util.a_2 a1) { return null; }
}
