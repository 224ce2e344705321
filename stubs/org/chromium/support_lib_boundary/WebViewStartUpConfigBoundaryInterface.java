// Stand-in for a library internal that only the library kinds of DispatchHolder, MultiTypeCallback use (no job runs them); plain bodies.
package org.chromium.support_lib_boundary;

public interface WebViewStartUpConfigBoundaryInterface {
    default void close() { }
    default com.google.common.util.concurrent.ListenableFuture evaluate(String a0) { return null; }
    default void execute(java.util.concurrent.Executor a0, ads_mobile_sdk.x6_2 a1) { }
    default Object get() { return null; }
    default java.util.concurrent.Executor getBackgroundExecutor() { return null; }
    default androidx.camera.core.impl.w1_2 getConfig() { return null; }
    default Object getKey(String a0) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException { return null; }
    default java.util.Set getProfileNamesToLoad() { return null; }
    default boolean isEnabled() { return false; }
    default void onComplete(tasks.Task a0) { }
    default void onFailure(Throwable a0) { }
    default void onLocationResult(locate.LocationCall a0) { }
    default void onRefresh(boolean a0) { }
    default void onResult(int a0, Object a1) { }
    default void onSuccess(Object a0) { }
    default void onUpdate() { }
    default void release() { }
    default boolean shouldRunUiThreadStartUpTasks() { return false; }
    default void subscribe(java.util.concurrent.Executor a0, ads_mobile_sdk.o1_2 a1) { }
}
