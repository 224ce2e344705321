/*
 * Bundles many unrelated callback, factory and listener interfaces into one class, where each
 * instance holds a single target object and an int kind. Every interface method casts target to
 * the type it needs and forwards work to it. The caller must pair the method it invokes with a
 * constructor whose target has that type, or the cast throws ClassCastException. Only toString and
 * onUpdated read kind to choose a branch. The forwarded work covers ad results, billing queries,
 * camera session cleanup and options, WebView startup results, window insets, JSON encoding, app
 * set ID task recovery and protobuf message writing.
 */
package ads.response;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import ads_mobile_sdk.fn;
import ads_mobile_sdk.gc_2;
import ads_mobile_sdk.v6_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.impl.i2_2;
import impl.t1;
import androidx.camera.core.impl.w1_2;
import androidx.camera.core.impl.x0_2;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.f0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r0_2;

import com.google.android.gms.internal.appset.zzr;
import com.google.android.gms.internal.play_billing.q1;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.common.util.concurrent.q0_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;
import com.melvevel.project.ui.advert.SubscribeActivity;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.camera.StartActivity;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.watermark.view.WMPushView;

import app.ads.AdCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import ads.AdHelper;
import app.adapter.AdapterListener;
import app.analytics2.AnalyticsEventForwarder;
import app.crypto.PrimitiveFactory;
import app.dispatch.CallbackDispatcher;
import com.android.billingclient.api.TaskDispatcher;
import app.holder.ValueHolder;
import app.prefs.BooleanCallback;
import app.prefs.PreferenceStore;
import billing.BillingListener;
import billing.BillingManager;
import billing.Logger;
import billing.ProductDetailsCallback;
import billing.PurchasesListener;
import callbacks.ActionListener;
import camera2config.CaptureRequestOptions;
import camera2session.CaptureSessionImpl;
import camera2session.SessionRepository;
import cameraconfig.ConfigBuilder;
import camerafutures.FutureCallback;
import content.ContentEditListener;
import crypto.CipherSource;
import crypto.EngineFactory;
import edit.EditActionCallback;
import futures.CompleterFuture;
import futures.FutureCompleter;
import futures.SettableResult;
import gmsapi.StatusException;
import json.JsonConfig;
import json.JsonObjectWriter;
import listeners.CloseListener;
import app.media.MediaHelper;
import paging.FragmentPage;
import paging.PageCallback;
import providers.ValueProvider;
import script.ScriptFutureFactory;
import script.ScriptRunner;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskResult;
import threads.WorkerThreadFactory;
import viewcompat.InsetsListener;
import viewcompat.ViewSupport;
import viewcompat.WindowInsetsData;
import viewcompat.WindowInsetsImpl;
import viewmodel.Extras;
import viewmodel.Initializer;
import webkit.Features;
import webkit.StartUpLocation;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import org.chromium.net.internal.com.google.protobuf.Schema;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

public class TypedDelegate implements hc.ApiKey, WebViewStartUpCallbackBoundaryInterface, BooleanCallback, AdCallback, AdLoadCallback, EngineFactory, ScriptFutureFactory, InsetsListener, r0_2, PurchasesListener, BillingListener, ActionListener, PageCallback, TaskContinuation, AdapterListener, CloseListener, ConfigBuilder, FutureCallback {
    /**
     * The object every method casts and delegates to; its runtime type depends on which
     * constructor built the instance.
     */
    public final Object target;
    /**
     * Tag fixed at construction; toString checks for 18 and onUpdated checks for 5, while the
     * other methods ignore it.
     */
    public final int kind;

    /**
     * Uses kind 24 and takes its target from w1_2.u(), which is the w1_2 that setCaptureParameter
     * writes options into.
     */
    public TypedDelegate() {
        this.kind = 24;
        this.target = w1_2.u();
    }

    /**
     * Generic form: the caller must supply a target whose type matches the interface methods that
     * will later be called on this instance.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TypedDelegate(Drawable drawable, Uri uri) {
        this.kind = 0;
        this.target = drawable;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void close() {
    }

    /**
     * The listener is not called on the current thread by this method; a task wrapping this and
     * the listener is handed to the executor, so which thread runs it depends on that executor.
     */
    @Override
    public void addListener(Executor executor, v6_2 listener) {
        executor.execute(new ads_mobile_sdk.r0_2(25, this, listener));
    }

    /**
     * Keeps the IncorrectJpegMetadataQuirk looked up by class from the given quirk set, with kind
     * 1.
     */
    public TypedDelegate(i2_2 quirks) {
        this.kind = 1;
        this.target = (IncorrectJpegMetadataQuirk) quirks.d(IncorrectJpegMetadataQuirk.class);
    }

    @Override
    public void onAction() {
        ((EditActionCallback) target).owner.handleAction();
    }

    @Override
    public w1_2 getMutableConfig() {
        throw null;
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    /**
     * A null ad sends the activity to the banner fallback, which runs only if bannerFrame exists
     * and swallows any exception. A non-null ad is shown only when originFrame exists.
     */
    @Override
    public void onAdLoaded(NativeAd ad) {
        RemoveAdvertActivity activity = ((RemoveAdvertActivity) target);
        if (ad == null) {
            try {
                int zero = RemoveAdvertActivity.zero;
                FrameLayout frameLayout = activity.bannerFrame;
                if (frameLayout != null) {
                    activity.bannerAd = AdHelper.loadBanner(activity, frameLayout, true);
                    return;
                }
            } catch (Exception e) {
                // ignored
            }
        } else if (activity.origiFrame != null) {
            NativeAd nativeAd = activity.nativeAd;
            if (nativeAd != null) {
                // The previous native ad is destroyed before the new one replaces it, so the
                // activity holds one live native ad at a time.
                nativeAd.destroy();
            }

            activity.nativeAd = ad;
            AdHelper.showNativeAd(activity, activity.origiFrame, ad);
        }
    }

    /**
     * Reads the Context from the provider target and returns its package name. A null name goes to
     * throwNullPointer with the provider-contract message, so the trailing return is reached only
     * if that call returns normally.
     */
    @Override
    public Object get() {
        String string = ((Context) ((ValueProvider) target).get()).getPackageName();
        if (string != null) {
            return string;
        }

        PrimitiveFactory.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Hands the received purchase list to the subscribe activity's acknowledge step.
     */
    @Override
    public void onPurchasesResult(com.android.billingclient.api.BillingResult result, List list) {
        SubscribeActivity.acknowledgePurchases((SubscribeActivity) target, list);
    }

    /**
     * Session teardown. The surfaces are released and the list is set to null under session.lock,
     * so a repeated failure finds nothing left to release. The tracker and repository steps come
     * after that lock is dropped, so the two locks are never held at the same time.
     */
    @Override
    public void onFailure(Throwable th) {
        CaptureSessionImpl session = (CaptureSessionImpl) target;
        synchronized (session.lock) {
            List list = session.surfaces;
            if (list != null) {
                for (androidx.camera.core.impl.d1_2 surface : (List<androidx.camera.core.impl.d1_2>) list) {
                    surface.b();
                }

                session.surfaces = null;
            }
        }

        session.sessionTracker.release();
        SessionRepository repository = session.repository;
        // The repository is told about the failure before the session leaves openingSessions,
        // which happens under the repository's own lock.
        repository.onSessionFailed(session);
        synchronized (repository.lock) {
            ((LinkedHashSet) repository.openingSessions).remove(session);
        }
    }

    /**
     * Scans every initializer for one whose modelClass equals the requested class; if none
     * matches, it logs an error and returns null.
     */
    @Override
    public p0_2 i(
            Class clazz,
            Extras extras) {
        Initializer[] initializers = (Initializer[]) target;
        m0_2 viewModel = null;
        for (Initializer initializer : initializers) {
            if (initializer.modelClass.equals(clazz)) {
                viewModel = new m0_2();
            }
        }

        if (viewModel != null) {
            return viewModel;
        }

        Logger.error("No initializer set for given class " + clazz.getName());
        return null;
    }

    /**
     * Logs under the tag "ceshi" at error level.
     */
    public void logFailure() {
        Log.e("ceshi", "连接失败");
    }

    /**
     * Acts only when the billing result code a is 0 and does nothing otherwise. If the manager is
     * not ready, it reconnects and returns without querying. It then builds two "subs" products,
     * "month30" and "year365", validates the list, and passes the query parameters to the client
     * with a ProductDetailsCallback bound to the manager.
     */
    public void queryProductDetails(com.android.billingclient.api.i_2 result) {
        if (result.a == 0) {
            Log.e("ceshi", "连接成功，可以开始操作了~~~");
            BillingManager manager = (BillingManager) target;
            Log.e("ceshi", "querySKUDetails: " + 0);
            if (!manager.isReady()) {
                manager.reconnect();
                return;
            }

            Log.e("ceshi", "querySKUDetails: " + 1);
            ArrayList arrayList = new ArrayList();
            com.android.billingclient.api.p_2[] monthProducts = new com.android.billingclient.api.p_2[1];
            com.android.billingclient.api.o_2 monthBuilder = new com.android.billingclient.api.o_2();
            monthBuilder.a = "month30";
            monthBuilder.b = "subs";
            monthProducts[0] = monthBuilder.b();
            List listAsList1 = Arrays.asList(monthProducts);
            com.android.billingclient.api.p_2[] yearProducts = new com.android.billingclient.api.p_2[1];
            com.android.billingclient.api.o_2 yearBuilder = new com.android.billingclient.api.o_2();
            yearBuilder.a = "year365";
            yearBuilder.b = "subs";
            yearProducts[0] = yearBuilder.b();
            List listAsList2 = Arrays.asList(yearProducts);
            arrayList.addAll(listAsList1);
            arrayList.addAll(listAsList2);

            ValueHolder paramsHolder = new ValueHolder(22);
            if (arrayList.isEmpty()) {
                Logger.error("Product list cannot be empty.");
                return;
            }

            // Collects the distinct product types. Here both products are "subs", so the set is
            // {"subs"} with size 1 and the query proceeds; adding a product of another type would
            // make the size 2 and stop early.
            HashSet hashSet = new HashSet();
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                com.android.billingclient.api.p_2 product = (com.android.billingclient.api.p_2) item;
                // "play_pass_subs" is left out of the set, so it never counts as a conflicting
                // type.
                if (!"play_pass_subs".equals(product.b)) {
                    hashSet.add(product.b);
                }
            }

            if (hashSet.size() > 1) {
                Logger.error("All products should be of the same product type.");
                return;
            }

            // The converted product list must be non-null before it is wrapped in the dispatcher
            // passed to the client.
            paramsHolder.value = com.google.android.gms.internal.play_billing.s_2.r(arrayList);
            if (paramsHolder.value == null) {
                Logger.error("Product list must be set to a non empty list.");
                return;
            }

            final TaskDispatcher params = new TaskDispatcher(paramsHolder);
            Log.e("ceshi", "querySKUDetails: " + 2);
            ((com.android.billingclient.api.e) manager.client).d(params, new ProductDetailsCallback(manager));
        }
    }

    /**
     * Encodes obj into a StringWriter using the encoders and null-handling flag from the
     * JsonConfig target. finish runs before the flush so the closing output reaches the writer. An
     * IOException is swallowed, so the caller may get partial text.
     */
    public String toJsonString(Object obj) {
        StringWriter sw = new StringWriter();
        try {
            JsonConfig config = (JsonConfig) target;
            JsonObjectWriter jsonWriter = new JsonObjectWriter(sw, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            jsonWriter.write(obj);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException e) {
            // ignored
        }
        return sw.toString();
    }

    @Override
    public void addCallback(Executor executor, CallbackDispatcher callback) {
    }

    /**
     * Builds a completer and future that point at each other, then completes the future with the
     * script runner's result. The tag starts as fn.class and is replaced with a descriptive string
     * only on success. Any exception is stored on the future rather than thrown, so callers always
     * get a future back.
     */
    @Override
    public q0_2 evaluate(String str) {
        FutureCompleter completer = new FutureCompleter();
        completer.resolvable = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = fn.class;
        try {
            completer.set(((ScriptRunner) target).run());
            completer.tag = "evaluateJavascript Future";
            return future;
        } catch (Exception e) {
            future.setException(e);
            return future;
        }
    }

    @Override
    public Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Passes the algorithm through with a null second argument; the checked exceptions
        // propagate to the caller unchanged.
        return ((CipherSource) target).create(algorithm, null);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 18:
                // Only kind 18 adds the wrapped fragment page to the text; all other kinds use the
                // default Object form.
                return super.toString() + "{fragment=" + ((FragmentPage) target) + "}";

            default:
                return super.toString();
        }
    }

    public void disableFavicons() {
        ((WebSettingsBoundaryInterface) target).setDownloadFaviconsEnabled(false);
    }

    /**
     * Wraps the handler in a WebViewStartUpResultBoundaryInterface proxy, failing fast with
     * NullPointerException if that yields null. Each blocking startup location throwable becomes a
     * StartUpLocation. The combined result is packaged and passed to the t1 target.
     */
    @Override
    public void onSuccess(InvocationHandler invocationHandler) {
        WebViewStartUpResultBoundaryInterface webViewStartUpResultBoundaryInterface = (WebViewStartUpResultBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewStartUpResultBoundaryInterface.class, invocationHandler);
        Objects.requireNonNull(webViewStartUpResultBoundaryInterface);

        List<Throwable> blockingStartUpLocations = webViewStartUpResultBoundaryInterface.getBlockingStartUpLocations();
        ArrayList arrayList = new ArrayList();

        for (Throwable th : blockingStartUpLocations) {
            arrayList.add(new StartUpLocation(th));
        }

        ArrayList arrayList2 = null;
        // Async locations are read only when the feature is supported; otherwise arrayList2 stays
        // null rather than empty, and consumers receive null.
        if (Features.asyncStartUpLocations.isSupported()) {
            List<Throwable> asyncStartUpLocations = webViewStartUpResultBoundaryInterface.getAsyncStartUpLocations();
            arrayList2 = new ArrayList();

            for (Throwable th2 : asyncStartUpLocations) {
                arrayList2.add(new StartUpLocation(th2));
            }
        }

        webkit.StartUpResult startUpResult = new webkit.StartUpResult(8, arrayList, arrayList2, webViewStartUpResultBoundaryInterface);
        ((t1) target).g(startUpResult);
    }

    @Override
    public void onClose() {
        // Tells the view's click listener only when one is attached; with none this does nothing.
        listener.Callback host = ((WMPushView) target).clickListener;
        if (host != null) {
            host.onWatermarkClick();
        }
    }

    /**
     * Works only when the new insets differ from those stored in n, so repeated identical
     * dispatches skip both the relayout and the draw-flag change. It always returns the insets
     * unchanged.
     */
    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        WindowInsetsImpl insetsImpl = insets.impl;
        androidx.coordinatorlayout.widget.c_2 coordinatorLayout = (androidx.coordinatorlayout.widget.c_2) target;

        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            boolean willNotDraw = true;
            // Drawing is enabled when there is a top inset or a background. For example, a top
            // inset of 24 sets o to true and willNotDraw to false, while a top inset of 0 with no
            // background leaves willNotDraw true.
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.o = hasTopInset;
            if (hasTopInset || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }

            coordinatorLayout.setWillNotDraw(willNotDraw);
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();

                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    WeakHashMap viewTags = ViewSupport.tags;
                    if (childAt.getFitsSystemWindows()
                            && ((androidx.coordinatorlayout.widget.b_2) childAt.getLayoutParams()).a != null && insetsImpl.isConsumed()
                    ) {
                        break;
                    }
                }
            }

            // A relayout is requested whenever the stored insets change, even if they were already
            // consumed.
            coordinatorLayout.requestLayout();
        }

        return insets;
    }

    public TypedDelegate(WorkerThreadFactory threadFactory) {
        this.kind = 10;
        // The pool has zero core threads, no practical upper limit and a SynchronousQueue, so each
        // task goes straight to an idle thread or a new one. Threads idle for 60 seconds exit,
        // letting the pool shrink to none.
        target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * target is assigned before the analytics listener is registered, so an event forwarded during
     * construction already sees the edit listener.
     */
    public TypedDelegate(AppMeasurementSdk appMeasurementSdk, ContentEditListener editContentListener) {
        kind = 28;
        target = editContentListener;
        appMeasurementSdk.registerOnMeasurementEventListener(new AnalyticsEventForwarder(1, this));
    }

    /**
     * Kind 5 ignores granted and opens the crop screen for the logo view's image path. Every other
     * kind treats the target as StartActivity: if granted, it stores the start flag, launches
     * CameraActivity and finishes; if not granted, it shows a long toast.
     */
    @Override
    public void onUpdated(boolean granted) {
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 5:
                LogoHeadView logoHeadView = (LogoHeadView) obj;
                PictureCropActivity.start(0, logoHeadView.getContext(), logoHeadView.imagePath);
                return;

            default:
                if (granted) {
                    PreferenceStore.instance.putString("key_start_applicition", "start");
                    StartActivity startActivity = (StartActivity) obj;
                    int launchState = StartActivity.DEFAULT_STATE;
                    startActivity.startActivity(new Intent(startActivity, CameraActivity.class));
                    startActivity.finish();
                    return;
                }
                MediaHelper.showLongToast(BaseApplication.getString2(R.string.open_required_permissions));
                return;
        }
    }

    public void setCaptureParameter(CaptureRequest.Key key, Object obj, x0_2 optionPriority) {
        // Turns the Camera2 key into a config option so the value can be stored at the given
        // priority in the mutable config target.
        androidx.camera.core.impl.c_2 option = CaptureRequestOptions.createOption(key);

        ((w1_2) target).w(option, optionPriority, obj);
    }

    /**
     * Uses kind 25 and links both ways: the output keeps this in its e field, and this keeps the
     * output as target.
     */
    public TypedDelegate(q1 output) {
        this.kind = 25;
        byte[] bytes = org.chromium.net.internal.com.google.protobuf.n_2.a;
        this.target = output;
        output.e = this;
    }

    /**
     * Only a task that failed without being canceled, with a StatusException, is inspected. Codes
     * 43001, 43002, 43003 and 17 fall back to the client's alternate source. Code 43000 yields a
     * failed task with an internal-error message, and code 15 yields one with a timeout message.
     * Any other code, success or cancellation returns the original task, so for example status 8
     * passes through unchanged.
     */
    @Override
    public Object then(TaskResult task) {
        zzr appSetClient = (zzr) target;
        if (!task.isSuccessful() && !((TaskImpl) task).canceled) {
            Exception error = task.getError();
            if (error instanceof StatusException) {
                int statusCode = ((StatusException) error).status.statusCode;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return f0_2.j(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    }

                    return statusCode == 15 ? f0_2.j(new Exception("The operation to get app set ID timed out. Please try again later.")) : task;
                }

                return appSetClient.b.a();
            }
        }

        return task;
    }

    /**
     * Follows the protobuf length-delimited layout: the field number with wire type 2, then the
     * message's serialized size, then the body written through the schema using this writer. The
     * size has to be written before the body so readers know how many bytes belong to the field.
     */
    public void writeMessage(int fieldNumber, Object obj, Schema schema) throws gc_2 {
        q1 output = (q1) target;
        org.chromium.net.internal.com.google.protobuf.a0_2 message = (org.chromium.net.internal.com.google.protobuf.a0_2) obj;
        output.l(fieldNumber, 2);
        output.n(message.b(schema));
        schema.f(message, this);
    }

    /**
     * Kind 21 (target: the CameraActivity): a loaded interstitial is shown at once and its time is
     * kept in key_interstitial_advert_time, which spaces the next load.
     */
    @Override
    public void onAdLoaded(Object ad) {
        final CameraActivity activity = (CameraActivity) target;
        PreferenceStore.instance.putLong(System.currentTimeMillis(), "key_interstitial_advert_time");
        activity.runOnUiThread(() -> ((InterstitialAd) ad).show(activity));
    }
}
