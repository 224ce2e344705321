/*
 * Adapts many unrelated callback and provider interfaces onto one class: each instance keeps a
 * fixed kind and one target object, and every interface method casts target to the single type it
 * needs. A holder is only meant to receive the calls that fit its target; calling any other method
 * makes its cast fail. A few methods (ad load callbacks, onFailure, onSuccess and toString) also
 * branch on kind, so the same method can serve two different targets. Constructors create or
 * accept the target, and the methods reach the rest of the program only through that target, its
 * fields, or static state such as SettingsHolder.showingAd and DatabaseHolder.db.
 */
package app.dispatch;

import ads_mobile_sdk.gn;
import ads_mobile_sdk.l93;
import ads_mobile_sdk.o1_2;
import ads_mobile_sdk.tq1;
import ads_mobile_sdk.x6_2;

import advert.FragmentHolder;
import advert.InstallResultListener;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.media.MediaCodec;
import android.os.RemoteException;
import android.util.Log;

import androidx.camera.core.impl.w1_2;
import androidx.camera.core.impl.x0_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import adrequest.AdLoadError;
import billing.BillingManager;
import billing.ProductDetailsCallback;
import camera.CaptureSession;
import camera2.OptionFactory;
import client.LocationClient;
import common.Preconditions;
import concurrent.CallbackRunnable;
import concurrent.FutureCallback;
import control.Releasable;
import core.ConfigSource;
import core.Logger;
import app.crypto.PrimitiveKeyManager;
import database2.DatabaseHolder;
import dialog.RefreshListener;
import encoder.EncoderCallbackHolder;
import engine.KeySource;
import engine.KeyStoreWrapper;
import feature.EnabledState;
import futures.FutureBuilder;
import futures.FutureImpl;
import futures.Resolver;
import inject.Provider;
import locate.LocationCall;
import location.ListenerKey;
import location.LocationNotifier;
import log.LogUtil;
import media.ErrorCallback;
import palette.ColorSelectListener;
import panel.ControllerHolder;
import pool.RealConnectionPool;
import recycle.PoolItem;
import refresh.UpdateListener;
import resource.Disposable;
import scheduler.TaskRunner;
import startup.StartUpConfig;
import app.adapter.BackgroundTask;
import app.settings.SettingsHolder;
import task.ValueProvider;
import tasks.OnCompleteListener;
import tasks.Task;
import tasks.TaskCompletionSource;
import threads.WorkerThreadFactory;
import util.CharTable;
import app.view.MultiModeDispatcher;
import webview.JsEvaluator;
import webview.ScriptEvaluator;
import app.ui.adapter.CustomItemClickListener;
import work.ExecutorRunnable;

import com.google.android.gms.location.LocationResult;
import com.google.common.util.concurrent.ListenableFuture;
import com.melvevel.project.data.db.CustomItemEditBean;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;
import com.melvevel.project.ui.view.LogoHeadView;
import com.melvevel.project.ui.watermark.view.WMWeatherView;
import com.melvevel.project.ui.wmedit.adapter.CustomItemEditAdapter;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.NoSuchPaddingException;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

/* The meaning of target depends on kind. */
public class DispatchHolder implements WebViewStartUpConfigBoundaryInterface, RefreshListener, EnabledState, KeySource,
        ScriptEvaluator, Releasable, InstallResultListener, ValueProvider, UpdateListener, ConfigSource,
        app.prefs.BooleanCallback, FutureCallback, LocationNotifier, OnCompleteListener, Disposable {
    public static DispatchHolder sInstance;
    /**
     * Fixed at construction; the mode constructor and the (mode, value) constructor take it from
     * the caller, while the pool and executor constructors set 1 and 8.
     */
    public final int kind;
    /**
     * Not final, and left null by the mode constructor for mode 26, so any method that casts it on
     * such a holder gets null.
     */
    public Object target;

    /**
     * Picks the target from the mode: 12 gives an empty ArrayDeque used by recycle, 20 gives the
     * value of w1_2.u(), 26 leaves target null, and any other mode gives an empty LinkedHashSet;
     * for example mode 5 yields a LinkedHashSet.
     */
    public DispatchHolder(int mode) {
        this.kind = mode;
        if (mode == 12) {
            // Reading this static array triggers initialization of CharTable if it has not run
            // yet; the local itself is not read afterwards.
            char[] chars = CharTable.CHARS;
            this.target = new ArrayDeque(0);
        } else if (mode != 20) {
            if (mode != 26) {
                this.target = new LinkedHashSet();
            }
        } else {
            this.target = w1_2.u();
        }
    }

    public DispatchHolder(int count, long duration) {
        this.kind = 1;
        TimeUnit.MINUTES.getClass();
        // The pool is driven by the shared TaskRunner.INSTANCE, with count and duration passed
        // through unchanged.
        this.target = new RealConnectionPool(TaskRunner.INSTANCE, count, duration);
    }

    /**
     * The caller must pair mode with a target of the type that mode's methods cast to.
     */
    public DispatchHolder(int mode, Object value) {
        this.kind = mode;
        this.target = value;
    }

    public DispatchHolder(WorkerThreadFactory workerThreadFactory) {
        this.kind = 8;
        // No core threads, no thread limit and a SynchronousQueue: each task goes straight to an
        // idle thread or a new one, and threads idle for 60 seconds exit.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), workerThreadFactory);
    }

    @Override
    public void release() {
        ((ControllerHolder) this.target).controller.release();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * Runs nothing itself; it packs this holder and the callback into an ExecutorRunnable with
     * code 25, so the work happens on the executor's thread.
     */
    @Override
    public void execute(Executor executor, x6_2 callback) {
        executor.execute(new ExecutorRunnable(25, this, callback));
    }

    @Override
    public void close() {
    }

    @Override
    public w1_2 getConfig() {
        // Throwing a null reference raises NullPointerException, so every call to getConfig ends
        // that way.
        throw null;
    }

    @Override
    public void subscribe(Executor executor, o1_2 listener) {
    }

    /**
     * Turns the code into a constant name only for logging; 9 and any unknown code give an empty
     * string. For every code the receiver's result code is set afterwards. For example, code 7
     * logs RESULT_IO_EXCEPTION with data as the throwable, while code 1 only sets result code 1.
     */
    @Override
    public void onResult(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                message = "";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only these three codes treat data as a Throwable, so data must then be a Throwable or
        // null, or the cast throws.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(code);
    }

    @Override
    public Object get() {
        // The provider must yield a Context; its package name is the value returned.
        Object context = ((Provider) this.target).get();
        String packageName = ((Context) context).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null package name is handed to this helper with the message; the return of null below
        // is reached only if the helper returns normally.
        PrimitiveKeyManager.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    @Override
    public Executor getBackgroundExecutor() {
        return ((StartUpConfig) this.target).executor;
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((StartUpConfig) this.target).profileNames;
    }

    @Override
    public ListenableFuture evaluate(String script) {
        // The builder and future refer to each other, and the future returned is the one handed
        // out before any work is attempted.
        FutureBuilder futureBuilder = new FutureBuilder();
        futureBuilder.resolver = new Resolver();
        FutureImpl futureImpl = new FutureImpl(futureBuilder);
        futureBuilder.future = futureImpl;
        futureBuilder.tag = gn.class;
        try {
            // The tag is replaced only after setFuture succeeds; if getResult or setFuture throws,
            // the exception fails the returned future rather than reaching the caller.
            futureBuilder.setFuture(((JsEvaluator) this.target).getResult());
            futureBuilder.tag = "evaluateJavascript Future";
        } catch (Exception e) {
            futureImpl.setException(e);
        }
        return futureImpl;
    }

    @Override
    public Object getKey(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // The algorithm is passed on with a null second argument.
        return ((KeyStoreWrapper) this.target).getKey(algorithm, null);
    }

    @Override
    public void onUpdated(boolean changed) {
        // The changed flag is ignored; every update opens the crop screen with 0, the view's
        // context and its wmTag.
        LogoHeadView logoHeadView = (LogoHeadView) this.target;
        PictureCropActivity.start(0, logoHeadView.getContext(), logoHeadView.wmTag);
    }

    @Override
    public void onLocationResult(LocationCall locationCall) {
        LocationResult locationResult = (LocationResult) this.target;
        TaskCompletionSource completionSource = (TaskCompletionSource) locationCall.completionSource;
        List list = locationResult.getLocations();
        // Completes the caller's task with the newest location, the last in the list; with three
        // locations index 2 is used, and an empty list completes it with null.
        completionSource.setResult(list.size() == 0 ? null : (Location) list.get(list.size() - 1));
        try {
            // keeps the RemoteException catch legal
            if (false) {
                throw (RemoteException) null;
            }
            // The caller's task is already resolved here, so a RemoteException from the request
            // below is swallowed without affecting it.
            LocationClient client = (LocationClient) locationCall.client;
            // Both arguments are constant non-empty strings.
            Preconditions.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
            client.getCurrentLocation(new ListenerKey(locationCall), new TaskCompletionSource());
        } catch (RemoteException unused) {
        }
    }

    /**
     * Kind 13 drops the stored rewarded ad. Every other kind clears the app-open-ad manager's flag.
     */
    public void onAdLoadFailed(AdLoadError error) {
        switch (this.kind) {
            case 13:
                // Kind 13 expects target to be a RemoteAdvertActivity-style screen of type
                // RemoveAdvertActivity; other kinds never touch it here.
                Log.e("RemoveAdvertActivity", "Rewarded ad failed to load: " + error.getMessage());
                ((RemoveAdvertActivity) this.target).rewardedAd = null;
                break;
            default:
                Log.e("AppOpenAdManager", "Interstitial ad failed to load: " + error.getMessage());
                // Clears the same static flag that onAdLoaded clears when handed a null ad.
                SettingsHolder.showingAd = false;
                break;
        }
    }

    public void onAdLoaded(Object ad) {
        switch (this.kind) {
            case 13:
                com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd rewardedAd = (com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd) ad;
                RemoveAdvertActivity removeAdvertActivity = (RemoveAdvertActivity) this.target;
                // Stored before posting so the task run on the UI thread can read the ad from the
                // activity.
                removeAdvertActivity.rewardedAd = rewardedAd;
                Thread.currentThread().getName();
                removeAdvertActivity.runOnUiThread(new BackgroundTask(6, this));
                break;
            default:
                tq1 interstitialAd = (tq1) ad;
                Thread.currentThread().getName();
                // For kinds other than 13, target must be an Activity; a null ad only resets the
                // flag and nothing is posted.
                if (interstitialAd == null) {
                    SettingsHolder.showingAd = false;
                } else {
                    ((Activity) this.target).runOnUiThread(new CallbackRunnable(15, this, interstitialAd, false));
                }
                break;
        }
    }

    @Override
    public void onUpdate() {
        // A null listener means the update is dropped silently.
        listener.Callback callback = ((WMWeatherView) this.target).clickListener;
        if (callback != null) {
            callback.onWatermarkClick();
        }
    }

    @Override
    public void onComplete(Task task) {
        // Successful tasks leave the completion source untouched; only failures are copied to it.
        if (!task.isSuccessful()) {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
            Exception exception = task.getException();
            // A failed task with no exception makes this throw NullPointerException instead of
            // completing the source.
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 23:
                synchronized (((CaptureSession) this.target).lock) {
                    ((CaptureSession) this.target).processor.finish();
                    int ordinal = ((CaptureSession) this.target).state.ordinal();
                    // These are enum positions, so reordering the state enum changes which states
                    // reset; a CancellationException never resets the session.
                    if (ordinal == 3 || ordinal == 5 || ordinal == 6) {
                        if (!(th instanceof CancellationException)) {
                            Objects.toString(((CaptureSession) this.target).state);
                            Logger.warn("CaptureSession");
                            ((CaptureSession) this.target).reset();
                        }
                    }
                }
                break;
            default:
                ErrorCallback errorCallback = (ErrorCallback) ((EncoderCallbackHolder) this.target).callback;
                // Codec errors report code 1 and any other throwable code 0; for example an
                // IllegalStateException becomes onError(0, message, th).
                if (!(th instanceof MediaCodec.CodecException)) {
                    errorCallback.onError(0, th.getMessage(), th);
                } else {
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    errorCallback.onError(1, codecException.getMessage(), codecException);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 23:
                // Both branches only cast; a non-null result that is not a Void throws
                // ClassCastException.
                Void unused = (Void) result;
                break;
            default:
                Void unusedValue = (Void) result;
                break;
        }
    }

    public void onConnectionFailed() {
        Log.e("ceshi", "连接失败");
    }

    public void onBillingSetupFinished(com.android.billingclient.api.j_2 billingResult) {
        // Any other value of a ends the call without logging or querying.
        if (billingResult.a == 0) {
            Log.e("ceshi", "连接成功，可以开始操作了~~~");
            BillingManager request = (BillingManager) this.target;
            Log.e("ceshi", "querySKUDetails: 0");
            // When the client is not ready it reconnects and returns without querying; nothing
            // here retries the query.
            if (!request.isReady()) {
                request.reconnect();
                return;
            }
            Log.e("ceshi", "querySKUDetails: 1");
            // Builds one list of two products, month30 then year365, both with b set to subs.
            ArrayList arrayList = new ArrayList();
            com.android.billingclient.api.r_2[] monthProducts = new com.android.billingclient.api.r_2[1];
            com.android.billingclient.api.q_2 monthBuilder = new com.android.billingclient.api.q_2();
            monthBuilder.a = "month30";
            monthBuilder.b = "subs";
            monthProducts[0] = monthBuilder.b();
            List monthList = Arrays.asList(monthProducts);
            com.android.billingclient.api.r_2[] yearProducts = new com.android.billingclient.api.r_2[1];
            com.android.billingclient.api.q_2 yearBuilder = new com.android.billingclient.api.q_2();
            yearBuilder.a = "year365";
            yearBuilder.b = "subs";
            yearProducts[0] = yearBuilder.b();
            List yearList = Arrays.asList(yearProducts);
            arrayList.addAll(monthList);
            arrayList.addAll(yearList);
            ColorSelectListener colorSelectListener = new ColorSelectListener();
            // Each check below logs an error and returns without querying when it fails.
            if (!arrayList.isEmpty()) {
                HashSet hashSet = new HashSet();
                int size = arrayList.size();
                int index = 0;
                while (index < size) {
                    Object item = arrayList.get(index);
                    index++;
                    com.android.billingclient.api.r_2 product = (com.android.billingclient.api.r_2) item;
                    // Collects the distinct b values, skipping play_pass_subs; with the two
                    // products above the set is just subs, so its size of 1 passes the check.
                    if (!"play_pass_subs".equals(product.b)) {
                        hashSet.add(product.b);
                    }
                }
                if (hashSet.size() <= 1) {
                    // The result of s_2.r is kept on the listener, and only a non-null result
                    // leads to the query.
                    if ((colorSelectListener.products = com.google.android.gms.internal.play_billing.s_2.r(arrayList)) != null) {
                        MultiModeDispatcher multiModeDispatcher = new MultiModeDispatcher(colorSelectListener);
                        Log.e("ceshi", "querySKUDetails: 2");
                        ((com.android.billingclient.api.f_2) request.client).d(multiModeDispatcher, new ProductDetailsCallback(request));
                        return;
                    }
                    LogUtil.error("Product list must be set to a non empty list.");
                    return;
                }
                LogUtil.error("All products should be of the same product type.");
                return;
            }
            LogUtil.error("Product list cannot be empty.");
        }
    }

    @Override
    public void onRefresh(boolean confirmed) {
        CustomItemClickListener customItemClickListener = (CustomItemClickListener) this.target;
        CustomItemEditAdapter customItemEditAdapter = customItemClickListener.adapter;
        CustomItemEditBean customItemEditBean = customItemClickListener.item;
        // A false answer changes nothing.
        if (confirmed) {
            DbManager dbManager = DatabaseHolder.db;
            // Without an open database the item is still removed from the list; a DbException is
            // printed and the removal still happens.
            if (dbManager != null) {
                try {
                    dbManager.delete(customItemEditBean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            customItemEditAdapter.itemList.remove(customItemEditBean);
            customItemEditAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Synchronized on this holder, so concurrent recycles do not corrupt the deque; target must be
     * the ArrayDeque made for mode 12.
     */
    public synchronized void recycle(PoolItem poolItem) {
        // Both references are dropped so a pooled item holds no data while waiting for reuse.
        poolItem.data = null;
        poolItem.clean = null;
        ((ArrayDeque) this.target).offer(poolItem);
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((StartUpConfig) this.target).runUiThreadTasks;
    }

    public void applyCaptureOption(CaptureRequest.Key key, Object value, x0_2 priority) {
        // Converts the key first; the option, priority and value then go to the target in that
        // order, with the value last.
        androidx.camera.core.impl.c_2 option = OptionFactory.toCaptureOption(key);
        ((w1_2) this.target).w(option, priority, value);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                // Kind 15 requires target to be a FragmentHolder, or the cast throws
                // ClassCastException even while only building a string.
                return super.toString() + "{fragment=" + (FragmentHolder) this.target + "}";
            default:
                return super.toString();
        }
    }
}
