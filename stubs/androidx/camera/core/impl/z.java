// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package androidx.camera.core.impl;

public interface z {
    default Object apply(Object a0) { return null; }
    default b3_2 b() { return null; }
    default com.android.billingclient.api.BillingClient create(com.android.billingclient.api.g_2 a0) { return null; }
    default long d() { return 0; }
    default boolean encode(Object a0, java.io.File a1, encoding.EncodeOptions a2) { return false; }
    default encoding.EncodeMode encodeMode(encoding.EncodeOptions a0) { return null; }
    default androidx.camera.core.impl.x_2 g() { return null; }
    default Object get() { return null; }
    default void handle(int a0, Object a1) { }
    default y_2 i() { return null; }
    default void initialize(android.media.MediaMetadataRetriever a0, Object a1) { }
    default long now() { return 0; }
    default void onBoundsObtained() { }
    default void onDecoded(android.graphics.Bitmap a0, pool.BitmapStore a1) { }
    default androidx.camera.core.impl.t_2 p() { return null; }
    default settings.CacheConfig parse(app.picture.AppHelper a0, org.json.JSONObject a1) { return null; }
    default views.WindowInsetsData r(android.view.View a0, views.WindowInsetsData a1, padding.RelativePaddingValues a2) { return null; }
    default void reset(Object a0) { }
    default android.hardware.camera2.CaptureResult s() { return null; }
    default selection.SelectionResult select(android.content.Context a0, String a1, modules.ModuleVersions a2) { return null; }
    default androidx.camera.core.impl.v_2 t() { return null; }
}
