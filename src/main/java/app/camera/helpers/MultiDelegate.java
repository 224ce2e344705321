/*
 * A single delegate class stands in for many unrelated callback interfaces, covering camera
 * sessions, quirks, encoder buffers, logging, permissions, albums, watermarks, swipe dismissal and
 * zoom. Each constructor records a numeric kind and usually sets target, and each callback casts
 * target to the one type it needs. A method therefore works only on an instance built with the
 * matching target, and a mismatch fails with ClassCastException. Among the callbacks, only
 * onSuccess and onFailure read kind; attachLogger is the one callback that replaces target after
 * construction.
 */
package app.camera.helpers;

import ads_mobile_sdk.y5_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.widget.ListView;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.core.impl.j2_2;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.textfield.q_2;
import com.google.common.util.concurrent.q0_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.info.FloderBean;
import com.melvevel.project.ui.base.BaseActivity;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.camera.StartActivity;

import accessibility.ViewCommand;

import analytics.EventReceiver;

import breadcrumbs.HandlerRegistry;

import listener.Callback;

import camerainfo.CharacteristicsUtils;

import camerax.CaptureUseCase;
import camerax.ClosableProxy;
import camerax.LogHelper;

import checks.Preconditions;

import app.task.AlbumListAdapter;
import app.torrifen.CommonUtils;

import compat.CaptureSessionApi28;
import compat.CharacteristicsCompat;
import compat.HandlerExecutor;

import concurrent.Completer;

import crashlytics.ApiCallBase;
import crashlytics.CrashController;
import crashlytics.LogWriteTask;
import crashlytics.ResultHolder;

import app.dispatch.DispatchHolder;

import dynamicrange.DynamicRangeDefaults;
import dynamicrange.DynamicRangeProfilesWrapper;

import app.picture.select.SelectPictureFragment;

import encoder.ClientConnection;
import encoder.QueuedInputBuffer;

import support.ErrorHelper;

import futures.FutureCallback;
import futures.FutureUtils;
import futures.MultiRunnable;

import gestures.OverScrollHost;

import java.nio.Buffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import legacy.CaptureSessionLegacy;

import listeners.RefreshListener;

import measurement.ErrorEventListener;
import measurement.EventRecorder;
import measurement.MeasurementService;

import org.json.JSONException;
import org.json.JSONObject;

import popup.AlbumListener;
import app.adapter.AlbumPopupWindow;

import tasks.Continuation;
import tasks.Task;

import timing.Timestamps;

import app.camera2.CameraFragment;
import app.camera.ui.OnWatermarkActionListener;
import app.camera.ui.PermissionHandler;
import app.camera.ui.TaggedDispatcher;
import app.camera.ui.WaterMarkGroupFragment;

import app.prefs.BooleanCallback;
import app.prefs.PreferenceStore;

import viewcompat.ContentBuilder;
import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsControllerImpl;
import viewcompat.Pager;

import watermark.AlbumExporter;
import watermark.ResultCallback;

/**
 * Delegate shared by many callbacks; {@code kind} selects the behaviour and
 * {@code target} holds the object it works on.
 */
public final class MultiDelegate implements BooleanCallback, ViewCommand,
        FutureCallback, ResultCallback,
        AlbumListener, Callback, EventReceiver,
        HandlerRegistry, Continuation,
        RefreshListener, ErrorEventListener, ContentBuilder {
    /**
     * Set once by every constructor; onSuccess and onFailure use it to choose between the encoder
     * path (5) and the default path, and fromCharacteristics creates instances with kind 4.
     */
    public final int kind;
    /**
     * Mutable and public so attachLogger can swap it in later; no method checks its type before
     * casting.
     */
    public Object target;

    /**
     * Kind 28: on API 30 and above the target is an InsetsControllerImpl that also gets the view
     * assigned to its field; below that the target is a TaggedDispatcher; both are built with 16
     * and the same view.
     */
    public MultiDelegate(View view) {
        this.kind = 28;

        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl controller = new InsetsControllerImpl(16, view);
            controller.view = view;
            target = controller;
        } else {
            target = new TaggedDispatcher(16, view);
        }
    }

    /**
     * Kind 27 starts with an empty CopyOnWriteArrayList as target.
     */
    public MultiDelegate(androidx.activity.d_2 owner) {
        this.kind = 27;
        target = new CopyOnWriteArrayList();
        new HashMap();
    }

    /**
     * Kind 1: API 28 and above wrap the session in CaptureSessionApi28 with a null second
     * argument, while older releases use CaptureSessionLegacy and hand it the handler wrapped in a
     * HandlerExecutor.
     */
    public MultiDelegate(CameraCaptureSession newInstance,
                         Handler handler) {
        this.kind = 1;

        if (Build.VERSION.SDK_INT >= 28) {
            target = new CaptureSessionApi28(newInstance, null);
        } else {
            CaptureSessionLegacy legacySession = new CaptureSessionLegacy(newInstance,
                    new HandlerExecutor(handler));
            target = legacySession;
        }
    }

    /**
     * Ignores the task and runs target as a Callable, so any exception it throws propagates out of
     * the continuation.
     */
    @Override
    public Object then(Task task) throws Exception {
        return ((Callable) target).call();
    }

    /**
     * Kind equals i: 12 and 14 store the quirk object itself, and any other value stores that
     * quirk's target AE FPS range, or null when no AeFpsRangeLegacyQuirk comes back;
     * shouldUseTorchFlash expects an instance built with 14.
     */
    public MultiDelegate(j2_2 quirks, int i) {
        this.kind = i;

        switch (i) {
            case 12 -> target = quirks.b(CaptureSessionOnClosedNotCalledQuirk.class);
            case 14 -> target = quirks.b(TorchFlashRequiredFor3aUpdateQuirk.class);
            default -> {
                AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = quirks.b(AeFpsRangeLegacyQuirk.class);
                target = aeFpsRangeLegacyQuirk == null ? null : aeFpsRangeLegacyQuirk.getTargetAeFpsRange();
            }
        }
    }

    /** Wraps the camera's dynamic range profiles, or returns the default when none are available. */
    public static MultiDelegate fromCharacteristics(CharacteristicsCompat characteristics) {
        // The checkState call repeats the API test already made by the enclosing branch, so here
        // it always passes; the result has kind 4.
        int sdkInt = Build.VERSION.SDK_INT;
        MultiDelegate result = null;
        if (sdkInt >= 33) {
            DynamicRangeProfiles profiles = (DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (profiles != null) {
                Preconditions.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33);
                result = new MultiDelegate(4, new DynamicRangeProfilesWrapper(profiles));
            }
        }
        if (result == null) {
            // Reached below API 33 or when the characteristics report no profiles; the shared
            // default instance is returned rather than a new one.
            return DynamicRangeDefaults.instance;
        }
        return result;
    }

    /**
     * On grant, the start flag is saved before CameraActivity is launched, and finish removes
     * StartActivity from the back stack; on denial only a long toast is shown and the activity
     * stays.
     */
    @Override
    public void onUpdated(boolean z) {
        if (z) {
            PreferenceStore.instance.putString("key_start_applicition", "start");
            StartActivity startActivity = (StartActivity) this.target;
            int i = StartActivity.DEFAULT_STATE;
            startActivity.startActivity(new Intent(startActivity, (Class<?>) CameraActivity.class));
            startActivity.finish();
            return;
        }
        CommonUtils.showLongToast(BaseApplication.getString2(R.string.open_required_permissions));
    }

    @Override
    public void onResult(String str) {
        CameraFragment cameraFragment = ((app.camera2.CaptureCallback) this.target).fragment;
        // Passing null first resets the fragment's saved-media state before the optional follow-up
        // is posted.
        cameraFragment.onMediaSaved(null);
        if (com.google.firebase.b_2.y()) {
            // Posts a kind 19 MultiRunnable carrying the fragment and the result string onto the
            // fragment's handler, so it runs later on that handler's thread.
            cameraFragment.appCompatDelegate.post(new MultiRunnable(19, cameraFragment, str, false));
        }
    }

    /**
     * Copies each bundle key into a nested "parameters" object; for name "open" and a bundle {a=1}
     * the result is {"name":"open","parameters":{"a":1}}, and an empty bundle gives
     * "parameters":{}.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            // JSONObject.put removes the key when the value is null, so null bundle values are
            // dropped rather than written.
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        ResultHolder holder = (ResultHolder) this.target;
        // Until attachLogger supplies a holder, events are silently ignored.
        if (holder != null) {
            try {
                String message = "$A$:" + buildEventJson(str, bundle);
                ApiCallBase core = holder.core;
                // Milliseconds since the core's start time; for a start at 1000 and now at 4500
                // the entry is stamped 3500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                // The write is handed to the controller's worker, so this method returns without
                // waiting for it.
                controller.worker.submit(new LogWriteTask(controller, elapsed, message));
            } catch (JSONException unused) {
            }
        }
    }

    @Override
    public void logErrorEvent(String str, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(str);
        EventRecorder recorder = (EventRecorder) this.target;
        // Only an empty name is logged, as event "_err" under origin "auto" with the current
        // wall-clock time; any non-empty name is reported as an unexpected client call and nothing
        // is logged.
        if (empty) {
            ((MeasurementService) recorder.service).clock.getClass();
            recorder.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        ErrorHelper.report("Unexpected call on client side");
    }

    public void refreshIfChanged() {
        CaptureUseCase useCase = (CaptureUseCase) this.target;
        // Holding the lock makes reading the pending mode and refreshing one step against other
        // users of the same object.
        synchronized (useCase.lockedFlashMode) {
            // getAndSet(null) takes and clears the pending mode at once; null means nothing was
            // pending.
            Integer num = (Integer) useCase.lockedFlashMode.getAndSet(null);
            if (num == null) {
                return;
            }
            // For pending 2 with current mode 2 nothing is updated, but the pending value is still
            // cleared.
            if (num.intValue() != useCase.getFlashMode()) {
                useCase.updateFlashMode();
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 5: {
                QueuedInputBuffer inputBuffer = (QueuedInputBuffer) obj;
                ClientConnection connection = (ClientConnection) this.target;
                // Calling getClass on the clock throws NullPointerException when the clock is
                // null, before the buffer is touched.
                connection.clock.getClass();
                long nowMicros = Timestamps.nowMicros();
                AtomicBoolean terminated = inputBuffer.terminated;
                // The terminated flag is checked before each write because the buffer may be
                // submitted or canceled elsewhere between steps.
                if (terminated.get()) {
                    ErrorHelper.report("The buffer is submitted or canceled.");
                    return;
                }
                Preconditions.checkArgument(nowMicros >= 0);
                inputBuffer.presentationTimeUs = nowMicros;
                if (terminated.get()) {
                    ErrorHelper.report("The buffer is submitted or canceled.");
                    return;
                }
                // Since this is set to true just before queueing, the flags argument below is
                // always 4.
                inputBuffer.endOfStream = true;
                Completer completer = inputBuffer.completer;
                Buffer buffer = inputBuffer.buffer;
                // getAndSet(true) lets only one caller queue the buffer; a rejected queue fails
                // the completer instead of throwing out of the callback.
                if (!terminated.getAndSet(true)) {
                    try {
                        inputBuffer.codec.queueInputBuffer(inputBuffer.bufferIndex, buffer.position(), buffer.limit(), inputBuffer.presentationTimeUs, inputBuffer.endOfStream ? 4 : 0);
                        completer.set(null);
                    } catch (IllegalStateException e) {
                        completer.setException(e);
                    }
                }
                com.google.common.util.concurrent.ListenableFuture<?> future = FutureUtils.nonCancellable(inputBuffer.terminationFuture);
                // Once the buffer's termination future finishes, a kind 0 MultiRunnable runs on
                // the connection's executor with a kind 29 DispatchHolder pointing back at this
                // delegate.
                future.addListener(new MultiRunnable(0, future, new DispatchHolder(29, this)), connection.executor);
                return;
            }
            default: {
                // For any kind other than 5 the result is only cast and nothing else happens.
                obj = (Void) obj;
            }
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 5:
                ((ClientConnection) this.target).reportError(0, "Unable to acquire InputBuffer.", th);
                return;
            default:
                ((ClosableProxy) this.target).close();
                return;
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        // These three setters and build need target to be a ContentInfo.Builder, so they only suit
        // an instance whose target is such a builder.
        y5_2.s((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void setLinkUri(Uri uri) {
        y5_2.r((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setFlags(int i) {
        y5_2.q((ContentInfo.Builder) this.target, i);
    }

    @Override
    public ContentInfoWrapper build() {
        // The built ContentInfo is wrapped in a TaggedDispatcher and then in a ContentInfoWrapper.
        return new ContentInfoWrapper(
                new TaggedDispatcher(((ContentInfo.Builder) this.target).build()));
    }


    /**
     * Target stays null until assigned later, for example by attachLogger.
     */
    public MultiDelegate(int i) {
        this.kind = i;
    }

    public MultiDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 25 starts with a false AtomicBoolean as target.
     */
    public MultiDelegate() {
        this.kind = 25;
        this.target = new AtomicBoolean(false);
    }

    public MultiDelegate(ClipData clipData, int i) {
        this.kind = 26;
        this.target = y5_2.h(clipData, i);
    }

    @Override
    public void attachLogger(ResultHolder holder) {
        // Replacing target here is what turns on event forwarding in onEvent.
        this.target = holder;

        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    /**
     * Returns true only when the quirk exists and reports torch mode as required; a null target
     * gives false, and the debug line is logged either way.
     */
    public boolean shouldUseTorchFlash() {
        TorchFlashRequiredFor3aUpdateQuirk torchFlashRequiredFor3aUpdateQuirk = (TorchFlashRequiredFor3aUpdateQuirk) target;
        boolean z = false;
        if (torchFlashRequiredFor3aUpdateQuirk != null) {
            boolean torchRequired = torchFlashRequiredFor3aUpdateQuirk.isFlashModeTorchRequired();
            if (torchRequired) {
                z = true;
            }
        }
        LogHelper.debug("UseFlashModeTorchFor3aUpdate");
        return z;
    }

    public void showAlbumPopup(ArrayList arrayList, ArrayList arrayList2) {
        SelectPictureFragment selectVideoHost = (SelectPictureFragment) this.target;
        // Nothing changes unless both lists have entries.
        if (arrayList.isEmpty() || arrayList.size() == 0 || arrayList2.size() == 0) {
            return;
        }
        // Albums are appended, so repeated calls add the same albums again.
        selectVideoHost.albumList.addAll(arrayList);
        FloderBean imageBean = selectVideoHost.currentAlbum;
        if (imageBean != null) {
            // The current album's count becomes the picture total, so 12 pictures set a count of
            // 12.
            imageBean.count = arrayList2.size();
        }
        selectVideoHost.pictureList = arrayList2;
        // The popup is built only on the first call and reused afterwards, and it keeps a
        // reference back to the fragment.
        if (selectVideoHost.albumPopupHelper == null) {
            Context contextN = selectVideoHost.getContext();
            ArrayList floders = selectVideoHost.albumList;
            androidx.recyclerview.widget.b_2 albumPopup = new androidx.recyclerview.widget.b_2(0);
            albumPopup.d = contextN;
            albumPopup.a = 0;
            albumPopup.c = floders;
            if (floders != null || floders.size() != 0) {
                View contentView = View.inflate(contextN, R.layout.popwindow_album, null);
                ListView contentView2 = contentView.findViewById(R.id.popwindow_album_list);
                AlbumListAdapter adapter = new AlbumListAdapter(albumPopup);
                albumPopup.e = adapter;
                contentView2.setAdapter(adapter);
                albumPopup.b = new AlbumPopupWindow(contentView, -1, -1);
                ((AlbumPopupWindow) albumPopup.b).setOutsideTouchable(false);
                ((AlbumPopupWindow) albumPopup.b).setFocusable(true);
                contentView.setOnClickListener(new androidx.appcompat.app.d_2(7, albumPopup));
                contentView2.setOnItemClickListener(new q_2(1, albumPopup));
            }
            selectVideoHost.albumPopupHelper = albumPopup;
            albumPopup.f = selectVideoHost;
        }
        Handler handler = selectVideoHost.appCompatDelegate;
        // The picture list is handed to the fragment's handler only when one exists; otherwise the
        // data is stored but not posted.
        if (handler != null) {
            handler.post(new com.google.android.gms.internal.play_billing.u0_2(29, selectVideoHost, arrayList2, false));
        }
    }

    /** Slides a swipe-dismissable view off screen and hides it. */
    @Override
    public boolean dismissView(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // When canSwipeDismissView rejects the view, nothing is moved or faded and false is returned.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap weakHashMap = Pager.viewMap;
        // Layout direction 1 is right-to-left.
        boolean z = view.getLayoutDirection() == 1;
        int i = com.google.android.material.behavior.SwipeDirections.of(swipeDismissBehavior);
        // The offset is minus the width when the direction value is 0 in right-to-left or 1 in
        // left-to-right; otherwise it is plus the width, so value 0 in left-to-right moves the
        // view one width to the right.
        view.offsetLeftAndRight((!(i == 0 && z) && (i != 1 || z)) ? view.getWidth() : -view.getWidth());
        view.setAlpha(0.0f);
        return true;
    }

    @Override
    public void onWatermarkClick() {
        WaterMarkGroupFragment waterMarkGroupFragment = (WaterMarkGroupFragment) this.target;
        String selectedTag = waterMarkGroupFragment.selectedTag;
        waterMarkGroupFragment.selectedTag = selectedTag;
        BaseActivity activity = waterMarkGroupFragment.activity;
        // The action code 0 and the current tag go to the activity, which must implement
        // OnWatermarkActionListener; with no activity the click does nothing.
        if (activity != null) {
            ((OnWatermarkActionListener) activity).onWatermarkAction(0, selectedTag);
        }
    }

    @Override
    public void loadImageSize(String path) {
        int[] size;
        // An empty path or one that fails the check is saved with size 0 by 0.
        if (TextUtils.isEmpty(path)) {
            size = new int[] {0, 0};
        } else if (!j3_2.N(path)) {
            size = new int[] {0, 0};
        } else {
            size = new int[2];
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixels are allocated; if decoding fails,
            // BitmapFactory leaves width and height at -1 and those values are saved.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            size[0] = options.outWidth;
            size[1] = options.outHeight;
        }
        // Saving comes first, then the hosting fragment is told media was saved, with the fragment
        // reached through the MultiRunnable target's host.
        AlbumExporter.DEFAULT.saveToAlbum(size[0], size[1], path);
        ((CameraFragment) ((MultiRunnable) target).host).onMediaSaved(null);
    }

    public void applyZoom(float factor, float focusX, float focusY) {
        OverScrollHost overScrollHost = (OverScrollHost) target;
        // Zooming out (factor below 1) is always applied, while zooming in applies only while the
        // current scale is below maxScale; the test uses the scale before this step, so 2.9 times
        // 1.2 with a maximum of 3 ends at 3.48.
        if ((overScrollHost.getScale() < overScrollHost.maxScale) || factor < 1.0F) {
            overScrollHost.matrix.postScale(factor, factor, focusX, focusY);
            overScrollHost.applyMatrix();
        }
    }
}
