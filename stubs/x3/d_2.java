// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package x3;

public interface d_2 {
    default org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface createWebView(android.webkit.WebView a0) { return null; }
    default int d() throws java.io.IOException { return 0; }
    default String[] e() { return null; }
    default short f() throws java.io.IOException { return 0; }
    default Object get() { return null; }
    default java.util.concurrent.Executor getBackgroundExecutor() { return null; }
    default org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface getDropDataProvider() { return null; }
    default java.util.Set getProfileNamesToLoad() { return null; }
    default org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface getProfileStore() { return null; }
    default org.chromium.support_lib_boundary.StaticsBoundaryInterface getStatics() { return null; }
    default String[] getSupportedFeatures() { return null; }
    default org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() { return null; }
    default void h(e3.i_2 a0, impl.t1 a1) { }
    default void l(int a0, Object a1) { }
    default boolean o(Object a0, java.io.File a1, x3.j_2 a2) { return false; }
    default void onComplete(a7.i_2 a0) { }
    default void onFailure(Throwable a0) { }
    default void onPageChanged(int a0) { }
    default void onPostMessage(android.webkit.WebView a0, java.lang.reflect.InvocationHandler a1, android.net.Uri a2, boolean a3, java.lang.reflect.InvocationHandler a4) { }
    default void onSuccess(Object a0) { }
    default boolean shouldRunUiThreadStartUpTasks() { return false; }
    default long skip(long a0) throws java.io.IOException { return 0; }
}
