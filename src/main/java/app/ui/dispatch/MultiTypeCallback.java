/*
 * Serves as one object for many unrelated callback and adapter interfaces. What it does depends on
 * which method is called and, in a few methods, on the integer type fixed at construction. Every
 * method casts the single shared target field to the class that method needs, so each instance
 * must be built with a target that matches the methods it will receive; any other call fails with
 * ClassCastException. Its roles include watermark slider changes, location, pager and weather
 * callbacks, WebView support-library delegation and start-up config, byte reading and skipping on
 * a stream, copying a stream to a file with a pooled buffer, reporting profile-installer results,
 * delete confirmations, and camera or encoder failure handling.
 */
package app.ui.dispatch;

import ads_mobile_sdk.dt;
import ads_mobile_sdk.ra_2;

import app.dispatch.w0_2;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import impl.t1;
import androidx.profileinstaller.ProfileInstallReceiver;

import hc.OnTimeItemSelectListener;
import app.ui.adapter.CustomItemClickListener;
import database2.DatabaseHolder;
import app.task.TitleInputListener;
import app.pager.PagerFragment;
import app.prefs.ToggleCallback;
import app.tabs.OnPageSelectedListener;
import app.watermark.edit.CommonEditFragment;
import app.watermark.edit.LocationFragment;
import holder.ItemStyle;

import b4.g_2;

import com.google.android.gms.location.LocationResult;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.data.db.OfficalLogoBean;
import com.melvevel.project.ui.watermark.view.WMWeatherView;
import com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter;

import e4.n_2;

import ads.response.p_2;

import edit.WatermarkSettings;

import h4.j_2;

import h5.k_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import m0.o0_2;

import n4.i_2;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.chromium.support_lib_boundary.util.a_2;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.watermark2.c1_2;

/**
 * No method keeps state between calls apart from what lives in target, so two instances with the
 * same type can serve different owners independently.
 */
public class MultiTypeCallback
        implements
        ToggleCallback,
        common.ReadyCallback,
        x3.d_2,
        ItemStyle,
        WebMessageListenerBoundaryInterface,
        f3.s_2,
        WebViewStartUpConfigBoundaryInterface,
        j_2, c5.b_2,
        c0.c_2,
        OnPageSelectedListener,
        i_2,
        TitleInputListener,
        OnTimeItemSelectListener,
        q2.d_2,
        w5.h_2,
        a7.d_2,
        com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback<com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd> {
    public static MultiTypeCallback instance;
    /**
     * Fixed for the life of the instance. onToggled, onFailure and toString branch on it, and the
     * extra constructors set it to 7 or 29 themselves.
     */
    public final int type;
    /**
     * The one collaborator every method reads. Its runtime class must match the method being
     * invoked, such as an InputStream for d, f and skip, or a
     * WebViewProviderFactoryBoundaryInterface for the WebView delegates.
     */
    public Object target;

    /**
     * Type 13 starts with an empty insertion-ordered LinkedHashSet. Type 24 leaves target null, so
     * any method that casts target would get null. Every other type gets n_2(500L).
     */
    public MultiTypeCallback(int type) {
        this.type = type;

        switch (type) {
            case 13:
                this.target = new LinkedHashSet();
                break;

            case 24:
                break;

            default:
                this.target = new n_2(500L);
                break;
        }
    }

    public MultiTypeCallback(int type, Object target) {
        this.type = type;

        this.target = target;
    }

    /**
     * Always uses type 7 and passes both arguments unchanged, together with ie.d_2.h, to je.n_2.
     */
    public MultiTypeCallback(int maxSize, long timeoutMinutes) {
        this.type = 7;

        this.target = new je.n_2(ie.d_2.h, maxSize, timeoutMinutes);
    }

    /**
     * Returns a type-29 instance wrapping the camera's dynamic range profiles only on API 33 or
     * later and only when the characteristic is present. Otherwise it returns the shared r.d_2.a.
     * For example, API 31 gives r.d_2.a, and API 34 with a null profile list also gives r.d_2.a.
     */
    public static MultiTypeCallback fromCharacteristics(q.j_2 cameraCharacteristicsCompat) {
        int sdkInt = Build.VERSION.SDK_INT;
        MultiTypeCallback dVar = null;

        if (sdkInt >= 33) {
            DynamicRangeProfiles dynamicRangeProfile = (DynamicRangeProfiles) cameraCharacteristicsCompat.a(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);

            if (dynamicRangeProfile != null) {
                // Inside the API-33 branch the condition passed here is always true.
                x1.f_2.f("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33);
                dVar = new MultiTypeCallback(29, new r.c_2(dynamicRangeProfile));
            }
        }

        if (dVar == null) {
            return r.d_2.a;
        }
        return dVar;
    }

    /**
     * Index 0 writes size and index 1 writes alpha; any other index writes nothing but still
     * refreshes. For example, index 1 with delta 40 on a baby tag calls saveAlpha(40, "Baby0") and
     * saveAlpha(40, "Baby1") and then refreshViews.
     */
    @Override
    public void onTimeItemSelected(int index, int delta) {
        CommonEditFragment iWatermarkEditUi;
        iWatermarkEditUi = (CommonEditFragment) this.target;

        if (index != 0) {
            if (index == 1) {
                if (WatermarkSettings.isBabyTag(iWatermarkEditUi.watermarkTag)) {
                    // Baby tags store the value under both fixed tags so both variants always read
                    // the same setting.
                    for (String tag : new String[]{"Baby0", "Baby1"}) {
                        WatermarkSettings.saveAlpha(delta, tag);
                    }
                } else {
                    WatermarkSettings.saveAlpha(delta, iWatermarkEditUi.watermarkTag);
                }
            }
        } else if (WatermarkSettings.isBabyTag(iWatermarkEditUi.watermarkTag)) {
            for (String tag : new String[]{"Baby0", "Baby1"}) {
                WatermarkSettings.saveSize(delta, tag);
            }
        } else {
            WatermarkSettings.saveSize(delta, iWatermarkEditUi.watermarkTag);
        }

        // Runs for every index, including ignored ones, so the UI redraws even when nothing was
        // saved.
        iWatermarkEditUi.refreshViews();
    }

    /**
     * Ignores n and key and forwards only value to addLocation on the LocationFragment.
     */
    @Override
    public void onPicked(int n, String key, String value) {
        ((LocationFragment) this.target).addLocation(value);
    }

    @Override
    public void onPageChanged(int position) {
        PagerFragment pagerFragment = (PagerFragment) this.target;

        // The position is stored before selectTab runs, because selectTab reads currentPosition
        // and would otherwise highlight the previous tab.
        pagerFragment.currentPosition = position;
        pagerFragment.viewPager.setCurrentItem(position);
        pagerFragment.tabAdapter.selectTab(pagerFragment.currentPosition);
    }

    /**
     * The factory returns raw handler objects. castToSuppLibClass wraps each one as the named
     * boundary interface so callers get a typed proxy; the getters below follow the same pattern.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        WebViewProviderBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webview));
    }

    /**
     * Reads two bytes, high byte first. For example, bytes 0x12 then 0x34 give 0x1234, which is
     * 4660. If the stream ends after one byte, the second f throws rather than returning a partial
     * value.
     */
    @Override
    public int d() throws IOException {
        return (f() << 8) | (f());
    }

    @Override
    public String[] e() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public short f() throws IOException {
        // InputStream.read returns 0 to 255, or -1 at end of stream. The -1 case becomes an h4.i_2
        // exception, and the short cast keeps the value unsigned.
        int read = ((InputStream) this.target).read();

        if (read == -1) throw new h4.i_2();

        return (short) read;
    }

    /**
     * Passes the stored LocationResult to a on the t6.a_2 given as the argument.
     */
    @Override
    public void g(Object location) {
        ((t6.a_2) location).a((LocationResult) this.target);
    }

    @Override
    public Object get() {
        // Resolves the Context from the provider in target on every call and builds a fresh k_2
        // each time; nothing is cached.
        Context context = (Context) ((uc.a_2) this.target).get();
        return new k_2(
                k_2.d,
                context,
                "com.google.android.datatransport.events"
        );
    }

    @Override
    public Executor getBackgroundExecutor() {
        // Here target is the e3.i_2 start-up config that h wraps in a type-6 instance. This
        // getter, getProfileNamesToLoad and shouldRunUiThreadStartUpTasks read its fields a, c and
        // b.
        return ((e3.i_2) this.target).a;
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        DropDataContentProviderBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) this.target).getDropDataProvider());
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((e3.i_2) this.target).c;
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        ProfileStoreBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) this.target).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        StaticsBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public String[] getSupportedFeatures() {
        // A fixed list that does not consult target, unlike e, which asks the wrapped factory.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                        WebkitToCompatConverterBoundaryInterface.class,
                        ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    /**
     * Starts the WebView on the factory in target. The config goes in a new type-6 instance so the
     * config getters above answer from it, and the handler is wrapped in t1 and then p_2. Both are
     * wrapped in a_2 before crossing the boundary.
     */
    @Override
    public void h(e3.i_2 webViewStartUpConfig, t1 startUpCallbackHandler) {
        ((WebViewProviderFactoryBoundaryInterface) this.target).startUpWebView(
                new a_2(new MultiTypeCallback(6, webViewStartUpConfig)),
                new a_2(
                        new p_2(
                                3,
                                new t1(6, startUpCallbackHandler))));
    }

    /** A delete confirmation answered: the same work as onToggled. */
    @Override
    public void onReady(boolean state) {
        onToggled(state);
    }

    @Override
    public void onToggled(boolean state) {
        // Nothing happens when state is false. Type 0 is built by ItemClickListener with itself as
        // target, so its payload and owner carry the logo and the CameraError.
        switch (this.type) {
            case 0:
                ItemClickListener itemClickListener = (ItemClickListener) this.target;
                OfficalLogoBean officalLogoBean = (OfficalLogoBean) itemClickListener.payload;
                history.LogoStore cameraError = (history.LogoStore) itemClickListener.owner;
                if (state) {
                    // The logo leaves the in-memory list before the database delete, so a
                    // DbException or a null dbManager still removes it on screen; loadLogos then
                    // redraws.
                    cameraError.logos.remove(officalLogoBean);
                    DbManager dbManager = DatabaseHolder.db;
                    if (dbManager != null) {
                        try {
                            dbManager.delete(officalLogoBean);
                        } catch (DbException e2) {
                            e2.printStackTrace();
                        }
                    }

                    cameraError.refresh();
                    break;
                }
                break;

            // Every non-zero type expects a CustomItemClickListener. The row is removed from the
            // database first, if one is open, and then from the adapter's list even if the delete
            // threw. notifyDataSetChanged is called after the list change so the adapter redraws without the row.
            default:
                CustomItemClickListener customItemClickListener = (CustomItemClickListener) this.target;
                CustomItemEditAdapter owner = customItemClickListener.adapter;
                CustomItemEditBean customItemEditBean = customItemClickListener.item;
                if (state) {
                    DbManager dbManager2 = DatabaseHolder.db;
                    if (dbManager2 != null) {
                        try {
                            dbManager2.delete(customItemEditBean);
                        } catch (DbException e3) {
                            e3.printStackTrace();
                        }
                    }

                    owner.itemList.remove(customItemEditBean);
                    owner.notifyDataSetChanged();
                    break;
                }
                break;
        }
    }

    /**
     * Maps the installer result code to its name. Only codes 6, 7 and 8 are logged, as errors
     * carrying the throwable. Codes 9, 12 and others map to an empty string that is never logged.
     * setResultCode always runs, whatever the code.
     */
    @Override
    public void l(int resultCode, Object throwable) {
        String resultCodeString;
        switch (resultCode) {
            case 1:
                resultCodeString = "RESULT_INSTALL_SUCCESS";
                break;

            case 2:
                resultCodeString = "RESULT_ALREADY_INSTALLED";
                break;

            case 3:
                resultCodeString = "RESULT_UNSUPPORTED_ART_VERSION";
                break;

            case 4:
                resultCodeString = "RESULT_NOT_WRITABLE";
                break;

            case 5:
                resultCodeString = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;

            case 6:
                resultCodeString = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;

            case 7:
                resultCodeString = "RESULT_IO_EXCEPTION";
                break;

            case 8:
                resultCodeString = "RESULT_PARSE_EXCEPTION";
                break;

            default:
                resultCodeString = "";
                break;

            case 10:
                resultCodeString = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;

            case 11:
                resultCodeString = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultCodeString, (Throwable) throwable);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }

    @Override
    public boolean o(Object inputStreamObj, File file, x3.j_2 options) {
        boolean success = false;
        InputStream inputStream = (InputStream) inputStreamObj;
        g_2 byteArrayPool = (g_2) this.target;
        // Takes a 65536-byte array from the pool in target instead of allocating one per call.
        byte[] byteArray = (byte[]) byteArrayPool.c(65536, byte[].class);
        OutputStream outputStream = null;
        try {

            try {
                outputStream = new FileOutputStream(file);
                // Copies until read returns -1. success becomes true only on that path, so an
                // IOException partway through leaves false and the file may be partial.
                while (true) {
                    int read = inputStream.read(byteArray);
                    if (read != -1) {
                        outputStream.write(byteArray, 0, read);
                    } else {
                        outputStream.close();
                        success = true;
                        break;
                    }
                }
            } catch (IOException e) {
                Log.isLoggable("StreamEncoder", 3);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e3) {
                }
            }

            // Returns the buffer to the pool on every path, including failure, so the pool does
            // not lose arrays. byteArray must not be used after this.
            byteArrayPool.g(byteArray);
        }
        return success;
    }

    /**
     * Acts only when task.j() is false. It passes task.g() to b on the completion source in
     * target, and requireNonNull throws if g() returns null.
     */
    @Override
    public void onComplete(a7.i_2 task) {
        if (!task.j()) {
            a7.j_2 taskCompletionSource = (a7.j_2) this.target;
            taskCompletionSource.b(Objects.requireNonNull(task.g()));
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Type 15 calls b on the o0_2 target. Every other type locks on a of the p.c1_2 target so
        // that reading state i and calling d happen together.
        switch (this.type) {
            default:
                synchronized (((p.c1_2) this.target).a) {
                    ((p.c1_2) this.target).d.q();
                    switch (((p.c1_2) this.target).i.ordinal()) {
                        case 3:
                        case 5:
                        case 6:
                            // For state ordinals 3, 5 and 6 a failure calls d. A
                            // CancellationException is skipped, so a cancelled request leaves the
                            // session as it is.
                            if (!(th instanceof CancellationException)) {
                                Objects.toString(((p.c1_2) this.target).i);
                                c1_2.h("CaptureSession");
                                ((p.c1_2) this.target).d();
                                break;
                            } else break;
                        default:
                            break;
                    }
                }
                break;

            case 15:
                c1_2.h("VideoEncoderSession");
                ((o0_2) this.target).b();
                break;
        }
    }

    @Override
    public void onPostMessage(WebView webview, InvocationHandler invocationHandler, Uri sourceOrigin, boolean isMainFrame, InvocationHandler jsReplyProxy) {
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface)
                BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);

        // Each port handler is cast to WebMessagePortBoundaryInterface and wrapped in a new f3.j_2
        // through its field a.
        InvocationHandler[] ports = webMessageBoundaryInterface.getPorts();

        e3.e[] boundaryInterfaces = new e3.e[ports.length];

        for (int index = 0; index < ports.length; index++) {
            InvocationHandler invocationHandler2 = ports[index];

            WebMessagePortBoundaryInterface webMessagePortBoundaryInterface =
                    (WebMessagePortBoundaryInterface) BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                            WebMessagePortBoundaryInterface.class,
                            invocationHandler2
                    );

            f3.j_2 webMessagePort = new f3.j_2();

            webMessagePort.a = webMessagePortBoundaryInterface;
            boundaryInterfaces[index] = webMessagePort;
        }

        e3.d_2 message;

        // When f3.n_2.a.b() is true the typed payload is read: type 1 is an array buffer, type 0
        // is a string, and anything else gives null, which drops the message. Otherwise the string
        // from getData is used.
        if (f3.n_2.a.b()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface =
                    (WebMessagePayloadBoundaryInterface)
                            BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                                    WebMessagePayloadBoundaryInterface.class,
                                    webMessageBoundaryInterface.getMessagePayload());

            switch (webMessagePayloadBoundaryInterface.getType()) {
                case 1:
                    message = new e3.d_2(webMessagePayloadBoundaryInterface.getAsArrayBuffer());
                    break;

                case 0:
                    message = new e3.d_2(webMessagePayloadBoundaryInterface.getAsString());
                    break;

                default:
                    message = null;
                    break;
            }

        } else {
            message = new e3.d_2(webMessageBoundaryInterface.getData());
        }

        if (message != null) {

            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface)
                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, jsReplyProxy);

            // getOrCreatePeer links the JS reply proxy to an f3.f_2 peer, built through f3.e with
            // kind 0 when none exists yet.
            f3.f_2 replyProxy = (f3.f_2)
                    jsReplyProxyBoundaryInterface.getOrCreatePeer(
                            new f3.e(0, jsReplyProxyBoundaryInterface));

            w0_2 messageHandler = (w0_2)
                    ((ra_2) this.target).a;

            // Field a holds the payload kind, and only 0, a string, is accepted. Any other kind
            // ends the call with IllegalStateException before the JSON step.
            if (message.a != 0) {
                String wrongTypeName;

                StringBuilder sb = new StringBuilder("Wrong data accessor type detected. ");

                if (message.a != 0) {

                    if (message.a != 1) {
                        wrongTypeName = "Unknown";
                    } else {
                        wrongTypeName = "ArrayBuffer";
                    }
                } else {
                    wrongTypeName = "String";
                }

                throw new IllegalStateException(
                        sb.append(wrongTypeName).append(" expected, but got ").append("String").toString());
            }

            String jsMessage = message.b;

            // For example, {"method":"x","data":{"k":1}} gives method "x" and data {"k":1}, which
            // go to a on the dt handler. A missing "method", or a "data" that is not an object,
            // raises JSONException, which is logged rather than thrown.
            try {
                JSONObject jsonObject = new JSONObject(jsMessage);

                String method = jsonObject.getString("method");

                JSONObject data = jsonObject.getJSONObject("data");

                ((dt) messageHandler.c).a(method, data);
                return;

            } catch (JSONException e) {
                Log.e("OMIDLIB", "Error parsing JS message", e);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Nothing to do on success.
    }

    /**
     * A tap on a custom item of the weather watermark (kind 17) counts as a tap on the watermark;
     * with no click listener it is ignored.
     */
    @Override
    public void onItemClick(int position) {
        listener.Callback fragmentHost = ((WMWeatherView) this.target).clickListener;
        if (fragmentHost != null) {
            fragmentHost.onWatermarkClick();
        }
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((e3.i_2) this.target).b;
    }

    /**
     * A negative n returns 0 without touching the stream. When skip makes no progress, one read
     * shows whether the stream has ended, and a byte read counts as one skipped. For example, n =
     * 10 with skips of 4 and then 0, a successful read, then a skip of 5 returns 10. If that read
     * had returned -1 with 6 left, the result would be 4.
     */
    @Override
    public long skip(long n) throws IOException {
        if (n < 0) {
            return 0;
        }
        InputStream inputStream = (InputStream) this.target;

        long bytesSkipped = n;
        while (bytesSkipped > 0) {
            long skipped = inputStream.skip(bytesSkipped);
            if (skipped <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                skipped = 1;
            }
            bytesSkipped -= skipped;
        }
        return n - bytesSkipped;
    }

    @Override
    public String toString() {
        // Only type 18 appends its target, as an n4.j_2 fragment; every other type uses Object's
        // default text.
        switch (this.type) {
            default:
                return super.toString();

            case 18:
                return super.toString() + "{fragment=" + ((n4.j_2) this.target) + "}";
        }
    }

    /**
     * Type 16 (RemoveAdvertActivity.loadRewardedAd): the loaded rewarded ad is stored on the
     * activity before the UI runnable (BackgroundTask 6) hides the progress bar, so the runnable
     * sees it.
     */
    @Override
    public void onAdLoaded(com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd ad) {
        com.melvevel.project.ui.advert.RemoveAdvertActivity removeAdvertActivity = (com.melvevel.project.ui.advert.RemoveAdvertActivity) this.target;
        removeAdvertActivity.rewardedAd = ad;
        removeAdvertActivity.runOnUiThread(new app.adapter.BackgroundTask(6, this));
    }

    /** Type 16: no ad; the stored ad is dropped and the progress bar is hidden all the same. */
    @Override
    public void onAdFailedToLoad(com.google.android.libraries.ads.mobile.sdk.common.LoadAdError adError) {
        Log.e("RemoveAdvertActivity", "Rewarded ad failed to load: " + adError.getMessage());
        com.melvevel.project.ui.advert.RemoveAdvertActivity removeAdvertActivity = (com.melvevel.project.ui.advert.RemoveAdvertActivity) this.target;
        removeAdvertActivity.rewardedAd = null;
        removeAdvertActivity.runOnUiThread(new app.adapter.BackgroundTask(6, this));
    }
}
