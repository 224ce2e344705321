/*
 * Runs one of many unrelated UI, database, network, scheduling and analytics jobs as a single
 * Runnable, chosen by the integer taskId given at construction. run() switches on taskId and casts
 * target to the type that case expects, so each id must be paired with a target of the matching
 * type or the cast fails at run time. Three constructors fix the id themselves (24, 23 and 26) so
 * callers can't mismatch it. collectInvalidatedIds serves only the database invalidation case
 * (13), and finishFailedFetch holds the failure path of the config fetch case (16). No state is
 * shared between instances; each case reads and writes only the objects reachable from its own
 * target.
 */
package app.adapter;

import app.dispatch.ContinuationHolder;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.o0_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.k8;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.play_billing.u0_2;
import com.google.android.gms.measurement.internal.zzli;
import com.google.common.util.concurrent.k0_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ALbumBean;
import com.melvevel.project.data.info.PictureBean;
import com.melvevel.project.ui.advert.RemoveAdvertActivity;
import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.preview.PictureMoreActivity;
import com.melvevel.project.ui.preview.PreviewActivity;
import com.melvevel.project.ui.view.CustomFileNameView;
import com.melvevel.project.ui.view.EditContentView;
import com.melvevel.project.ui.view.EditFloatView;
import com.melvevel.project.ui.view.EditNumberView;
import com.melvevel.project.ui.watermark.view.WMPushView;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

import app.measurement.ActivityTracker;
import app.measurement.AlarmController;
import app.measurement.AppCoordinator;
import app.measurement.AppIdHolder;
import app.measurement.AppMeasurementImpl;
import app.measurement.BackgroundEvent;
import app.measurement.ConfigHolder;
import app.measurement.EventsController;
import app.measurement.FeatureFlags;
import app.measurement.ListenerHolder;
import app.measurement.LoggerHolder;
import app.measurement.MeasurementContext;
import app.measurement.ProfileLogger;
import app.measurement.ReceiverController;
import app.measurement.ServiceController;
import app.measurement.SessionHolder;
import app.measurement.SessionStore;
import app.measurement.TimeStore;
import app.measurement.UploadController;

import ads.TimeFormatter;
import app.appset.AppSetIdStore;
import app.camera.CameraStateType;
import app.collection.ObserverIterator;
import app.common.Checks;
import app.config.ConfigFetcher;
import app.config.FetchConfig;
import app.config.FetchStatus;
import app.config.error.ErrorCode;
import async.CodedException;
import app.core.IndexedRunnable;
import app.coroutines.CoroutineContinuation;
import app.gms.ApiClientHolder;
import app.gms.ConnectionCallbacks;
import app.gms.ConnectionHolder;
import app.gms.api.ApiClient;
import app.gms.CompositeHandler;
import app.kotlin.Completion;
import app.media.MediaHelper;
import app.navigation.NavigationHelper;
import app.picture.AppHelper;
import app.pictureedit.support.KindDispatcher;
import app.pictureedit.callbacks.SelectVideoFragment;
import app.pictureedit.callbacks.EditorPresenter;
import app.ui.callbacks.PreviewCallbacks;
import app.ui.callbacks.PictureMoreTask;
import app.query.SimpleSQLiteQuery;
import app.room.DatabaseHolder;
import app.room.InvalidationTracker;
import app.room.ObserverWrapper;
import app.runtime.RuntimeContext;
import app.sqlite.TransactionHandle;
import app.taskrunner.Scheduler;
import app.taskrunner.TaskEntry;
import app.taskrunner.TaskQueue;
import app.text.Strings;
import app.ui.dispatch.MultiTypeCallback;
import app.util2.FileUtil;
import app.watermark.edit.LocationFragment;
import app.work.FailureResult;
import app.work.RetryResult;
import app.work.WorkLogger;
import app.work.constraints.WorkConstraintsTracker;
import app.work.future.WorkFuture;
import app.work.impl.WorkManagerImpl;
import app.work.model.WorkSpec;

/**
 * Instances are immutable (id, target) pairs and can be run any number of times; a run's effect
 * depends entirely on the current state of the target.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the switch case in run(): values 0 through 27 have their own case, and any other
     * value, including negatives, falls through to the preview reload in default.
     */
    public final int taskId;
    /**
     * The object the selected case casts and works on; its required type depends entirely on
     * taskId.
     */
    public final Object target;

    public BackgroundTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Always pairs id 24 with the given handler; the boolean is not stored. Case 24 starts uploads
     * on the measurement instance held by this handler.
     */
    public BackgroundTask(o0_2 handler, boolean ignored) {
        this.taskId = 24;
        this.target = handler;
    }

    /**
     * Keeps only the second argument as target and fixes the id to 23; the first argument is not
     * stored.
     */
    public BackgroundTask(ApiClientHolder ignored, a0_2 billingResult) {
        this.taskId = 23;
        this.target = billingResult;
    }

    /**
     * Pairs id 26 with the measurement instance so run() performs its one-time component setup;
     * the second argument is not stored.
     */
    public BackgroundTask(AppMeasurementImpl appMeasurementImpl, zzli ignored) {
        this.taskId = 26;
        this.target = appMeasurementImpl;
    }

    /**
     * Reads every row of the modification log flagged invalidated = 1 and collects the first
     * column of each as an int. The cursor is closed in finally even if reading throws. The
     * cleanup statement runs only when at least one id was found, so a poll with nothing
     * invalidated performs no write. Example: rows whose first columns are 2, 5 and 5 yield {2,
     * 5}, and cleanup runs once. Case 13 calls this while holding the close read lock, and wraps
     * it in a transaction when the database asks for that.
     */
    public HashSet<Integer> collectInvalidatedIds() {
        HashSet<Integer> set = new HashSet<>();
        Cursor cursor = ((InvalidationTracker) this.target).database.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!set.isEmpty()) {
            ((InvalidationTracker) this.target).cleanupStatement.executeUpdate();
        }
        return set;
    }

    @Override
    public final void run() {
        // Each case returns on its own; none falls through into the next.
        switch (this.taskId) {
            // Cases 0 to 3 do the same thing for four different edit views. Focusability is
            // enabled first so the field can take focus, then the caret moves to the end, the
            // cursor is shown and the keyboard is requested.
            case 0:
                CustomFileNameView view0 = (CustomFileNameView) this.target;
                view0.contentEdit.setFocusable(true);
                view0.contentEdit.setFocusableInTouchMode(true);
                EditText editText0 = view0.contentEdit;
                Editable editableText = editText0.getText();
                // Places the caret after the last character, so text "abc" gets the caret at index
                // 3 rather than at the start.
                editText0.setSelection(editableText.length());
                view0.contentEdit.setCursorVisible(true);
                NavigationHelper.showKeyboard(view0.contentEdit);
                return;
            case 1:
                EditContentView editContentView = (EditContentView) this.target;
                editContentView.contentEdit.setFocusable(true);
                editContentView.contentEdit.setFocusableInTouchMode(true);
                EditText editText1 = editContentView.contentEdit;
                Editable text = editText1.getText();
                editText1.setSelection(text.length());
                editContentView.contentEdit.setCursorVisible(true);
                NavigationHelper.showKeyboard(editContentView.contentEdit);
                return;
            case 2:
                EditFloatView view = (EditFloatView) this.target;
                view.floatEdit.setFocusable(true);
                view.floatEdit.setFocusableInTouchMode(true);
                EditText editText = view.floatEdit;
                Editable editableText2 = editText.getText();
                editText.setSelection(editableText2.length());
                view.floatEdit.setCursorVisible(true);
                NavigationHelper.showKeyboard(view.floatEdit);
                return;
            case 3:
                EditNumberView editNumberView = (EditNumberView) this.target;
                editNumberView.numberEdit.setFocusable(true);
                editNumberView.numberEdit.setFocusableInTouchMode(true);
                EditText editText2 = editNumberView.numberEdit;
                Editable text2 = editText2.getText();
                editText2.setSelection(text2.length());
                editNumberView.numberEdit.setCursorVisible(true);
                NavigationHelper.showKeyboard(editNumberView.numberEdit);
                return;
            // Fake progress ticker: once per second it increments count and publishes it to the
            // fragment until AppHelper.initialized becomes true or 99 ticks have passed. If
            // initialization is already done, the loop never runs and nothing is published.
            case 4:
                int count = 0;
                while (!AppHelper.initialized && count < 99) {
                    count++;
                    EditorPresenter videoEditFragment = (EditorPresenter) ((androidx.recyclerview.widget.c_2) this.target).c;
                    videoEditFragment.pendingState = count;
                    // Caps the published value at 99; count itself stops at 99 through the loop
                    // condition.
                    if (videoEditFragment.pendingState >= 100) {
                        videoEditFragment.pendingState = 99;
                    }
                    // Message 0 goes to the fragment's handler on every tick; progressValue is
                    // written just before so the handler sees the new value.
                    videoEditFragment.handler.sendEmptyMessage(0);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        // An interrupt reports the exception and ends the ticker early instead of
                        // sleeping again.
                        com.google.gson.internal.c_2.k(e);
                        break;
                    }
                }
                return;
            // Scheduler worker loop: each iteration takes the next entry while holding the
            // scheduler's monitor, then runs it outside the lock so other threads can enqueue
            // meanwhile. The loop ends, and this thread returns, only when nextTask yields null.
            case 5:
                while (true) {
                    Scheduler scheduler = (Scheduler) this.target;
                    TaskEntry entry;
                    synchronized (scheduler) {
                        entry = scheduler.nextTask();
                    }
                    if (entry == null) {
                        return;
                    }
                    TaskQueue taskQueue = entry.queue;
                    // Throws NullPointerException here if the entry has no queue, before anything
                    // is logged or run.
                    taskQueue.getClass();
                    Scheduler scheduler2 = (Scheduler) this.target;
                    // Checked once per entry so the start and finish logs agree; startNanos stays
                    // -1 when fine logging is off and is then never read.
                    boolean isLoggable = Scheduler.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (isLoggable) {
                        startNanos = System.nanoTime();
                        app.taskrunner.TaskLogger.log(entry, taskQueue, "starting");
                    } else {
                        startNanos = -1L;
                    }
                    try {
                        Scheduler.runTask(scheduler2, entry);
                    } catch (Throwable t) {
                        // Hand the loop to another thread before the failure propagates.
                        try {
                            ((ThreadPoolExecutor) scheduler2.backend.executor).execute(this);
                            // The throwable propagates only after this same runnable has been
                            // resubmitted to the pool. The finally block still logs how long the
                            // failed run took.
                            throw t;
                        } finally {
                            if (isLoggable) {
                                app.taskrunner.TaskLogger.log(entry, taskQueue, Strings.withPrefix(app.taskrunner.TaskLogger.formatDuration(System.nanoTime() - startNanos), "failed a run in "));
                            }
                        }
                    }
                    // Reached only after a normal return from runTask; a failure leaves through
                    // the rethrow above instead.
                    if (isLoggable) {
                        app.taskrunner.TaskLogger.log(entry, taskQueue, Strings.withPrefix(app.taskrunner.TaskLogger.formatDuration(System.nanoTime() - startNanos), "finished run in "));
                    }
                }
            // Ends the advert loading state: the progress bar is set to GONE (8) and the button
            // gets its normal background. Nothing changes if either view is null.
            case 6:
                RemoveAdvertActivity removeAdvertActivity = (RemoveAdvertActivity) ((MultiTypeCallback) this.target).target;
                View view2 = removeAdvertActivity.rewardBar;
                if (view2 == null || removeAdvertActivity.seeVideoBtn == null) {
                    return;
                }
                view2.setVisibility(View.GONE);
                removeAdvertActivity.seeVideoBtn.setBackgroundResource(R.drawable.button_back);
                return;
            case 7:
                ((WMPushView) this.target).setWMTheme();
                return;
            // Expires a stored app set ID. The last-used time defaults to -1 when missing, and -1
            // means no expiry. Otherwise the expiry is the last-used time plus a fixed offset;
            // once the current time is past it, both the ID and its timestamp are removed.
            // Example: lastUsed = 1000 gives expiresAt = 1000 + 33696000000, and clearing happens
            // only after that instant.
            case 8:
                Context context = ((AppSetIdStore) this.target).context;
                long lastUsedTime = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                long expiresAt = lastUsedTime != -1 ? 33696000000L + lastUsedTime : -1L;
                if (expiresAt != -1 && System.currentTimeMillis() > expiresAt) {
                    // commit() writes synchronously and returns false on failure, which is only
                    // logged; removal of the timestamp is still attempted afterwards.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // The fallback branch keeps the bare message when the package name string
                        // is empty, instead of concatenating an empty suffix.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        return;
                    }
                    return;
                }
                return;
            // Ends a location refresh: the address list becomes VISIBLE (0), the spinner GONE (8),
            // and a short toast reports completion.
            case 9:
                LocationFragment locationFragment = (LocationFragment) this.target;
                locationFragment.addressList.setVisibility(View.VISIBLE);
                locationFragment.progress.setVisibility(View.GONE);
                MediaHelper.showShortToast(BaseApplication.getString2(R.string.location_refresh_end));
                return;
            // One-shot suppression: when the ignore flag is set, this broadcast is dropped and the
            // flag is cleared, so only the next one is reported as a connection type change.
            case 10:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.target;
                if (networkChangeNotifierAutoDetect.mIgnoreNextBroadcast) {
                    networkChangeNotifierAutoDetect.mIgnoreNextBroadcast = false;
                    return;
                } else {
                    networkChangeNotifierAutoDetect.connectionTypeChanged();
                    return;
                }
            case 11:
                ((CameraActivity) ((com.google.android.material.navigation.ScreenLayoutListener) this.target).target).cameraFragment.adjustPreviewSize();
                return;
            // Deletes the direct children of the directory. list() returns null when the path is
            // not a readable directory, and then nothing happens. File.delete does not recurse, so
            // non-empty subdirectories remain, and each delete result is ignored.
            case 12:
                File file = (File) this.target;
                String[] list = file.list();
                if (list != null) {
                    for (int i = 0; i < list.length; i++) {
                        new File(file, list[i]).delete();
                    }
                    return;
                }
                return;
            // Room invalidation refresh. The close lock's read side is held while the log is read
            // so the database cannot be closed mid-query. Every early return inside the try still
            // releases it in finally.
            case 13:
                Lock closeLock = ((InvalidationTracker) this.target).database.closeLock.readLock();
                Set<Integer> invalidatedIds = null;
                try {
                    closeLock.lock();
                    if (!((InvalidationTracker) this.target).ensureInitialized()) {
                        return;
                    }
                    // compareAndSet consumes the pending request, so of two concurrent runs only
                    // one gets past this point per request.
                    if (!((InvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // When a transaction is already open on the writable database, this run does
                    // nothing more. The pending flag has already been cleared above, so this run
                    // does not retry it.
                    if (((SQLiteDatabase) ((InvalidationTracker) this.target).database.openHelper.getWritableDatabase().sqliteDatabase).inTransaction()) {
                        return;
                    }
                    DatabaseHolder database = ((InvalidationTracker) this.target).database;
                    // With refreshInTransaction set, the read and the cleanup update happen in one
                    // transaction, so the cleanup covers exactly the rows that were read.
                    if (database.refreshInTransaction) {
                        TransactionHandle writableDatabase = database.openHelper.getWritableDatabase();
                        writableDatabase.beginTransaction();
                        try {
                            invalidatedIds = collectInvalidatedIds();
                            writableDatabase.setTransactionSuccessful();
                        } finally {
                            writableDatabase.endTransaction();
                        }
                    } else {
                        invalidatedIds = collectInvalidatedIds();
                    }
                } catch (IllegalStateException | SQLiteException e) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                } finally {
                    closeLock.unlock();
                }
                // Observers are visited only after the close lock is released and only when at
                // least one id was found, while holding the observer map's monitor.
                if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
                    synchronized (((InvalidationTracker) this.target).observerMap) {
                        ObserverIterator it2 = (ObserverIterator) ((InvalidationTracker) this.target).observerMap.iterator();
                        if (it2.hasNext()) {
                            ((ObserverWrapper) ((Map.Entry) it2.next()).getValue()).getClass();
                            throw null;
                        }
                    }
                }
                return;
            // Resumes the continuation at most once: only while it is active and only if the
            // resumed flag flips from false to true. Repeated or concurrent runs then do nothing.
            case 14:
                Bundle bundle = new Bundle();
                ContinuationHolder continuationHolder = (ContinuationHolder) this.target;
                CoroutineContinuation coroutineContinuation = (CoroutineContinuation) continuationHolder.continuation;
                if (coroutineContinuation.isActive() && ((AtomicBoolean) continuationHolder.resumed).compareAndSet(false, true)) {
                    coroutineContinuation.resumeWith(Completion.INSTANCE);
                    return;
                }
                return;
            // Resizes the loading panel window. Nothing happens without a loading view. In
            // picture-in-picture mode, the work is handed to IndexedRunnable id 20 on the UI
            // thread instead of resizing here.
            case 15:
                CameraStateType cameraStateType = (CameraStateType) this.target;
                View top = (View) cameraStateType.loadingView;
                Activity activity = (Activity) cameraStateType.activity;
                if (top == null) {
                    return;
                }
                if (activity.isInPictureInPictureMode()) {
                    View top2 = (View) cameraStateType.loadingView;
                    if (top2 != null) {
                        activity.runOnUiThread(new IndexedRunnable(20, cameraStateType, top2));
                        return;
                    }
                    return;
                }
                try {
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) top.getLayoutParams();
                    if (layoutParams != null) {
                        int dimensionPixelSize = activity.getResources().getDimensionPixelSize(com.google.android.play.core.hsdp.R.dimen.sdk_hsdp_loading_ui_height);
                        // Height is 60% of the value n3_2.Z returns for the activity, then capped
                        // by the dimension resource. Example: 2000 gives 1200, and a resource of
                        // 900 lowers it to 900.
                        layoutParams.height = (int) (n3_2.Z(activity) * 0.6f);
                        layoutParams.height = Math.min(dimensionPixelSize, layoutParams.height);
                        // Screens wider than 640dp get a width computed from 640; narrower ones
                        // use -1 so the panel fills the width.
                        if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                            layoutParams.width = n3_2.W(activity, 640);
                        } else {
                            layoutParams.width = -1;
                        }
                        ((WindowManager) cameraStateType.windowManager).updateViewLayout(top, layoutParams);
                        return;
                    }
                    return;
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e);
                    return;
                }
            // Remote config stream fetch, attempted only when canConnect() allows it. While the
            // stored backoff end time lies in the future, the fetch is skipped and only a later
            // retry is scheduled. The connecting flag is set and cleared under the fetcher's
            // monitor.
            case 16:
                ConfigFetcher configFetcher = (ConfigFetcher) this.target;
                if (configFetcher.canConnect()) {
                    FetchConfig fetchConfig = configFetcher.backoffStore.getBackoff();
                    configFetcher.clock.getClass();
                    if (new Date(System.currentTimeMillis()).before(fetchConfig.backoffEndTime)) {
                        configFetcher.retryLater();
                        return;
                    }
                    synchronized (configFetcher) {
                        configFetcher.connecting = true;
                    }
                    HttpURLConnection httpURLConnection = null;
                    Integer responseCode = null;
                    int statusCode;
                    try {
                        httpURLConnection = configFetcher.openConnection();
                        statusCode = httpURLConnection.getResponseCode();
                        responseCode = statusCode;
                        // On 200 the retry budget resets to 8 and backoff is cleared before the
                        // stream listener starts reading from the connection.
                        if (statusCode == 200) {
                            synchronized (configFetcher) {
                                configFetcher.remainingRetries = 8;
                            }
                            configFetcher.backoffStore.setBackoff(0, FetchStatus.NO_BACKOFF);
                            configFetcher.newStreamListener(httpURLConnection).start();
                        }
                    } catch (IOException e) {
                        // An IOException may arrive before any status was read, leaving
                        // responseCode null; finishFailedFetch treats that as retryable.
                        finishFailedFetch(configFetcher, httpURLConnection, responseCode);
                        return;
                    } catch (Throwable t) {
                        finishFailedFetch(configFetcher, httpURLConnection, responseCode);
                        // Any other throwable gets the same cleanup and backoff handling, then
                        // propagates.
                        throw t;
                    }
                    ConfigFetcher.closeConnection(httpURLConnection);
                    synchronized (configFetcher) {
                        configFetcher.connecting = false;
                    }
                    // A retryable status moves the backoff window forward from now before deciding
                    // what to do next.
                    boolean retryable = ConfigFetcher.isRetryable(statusCode);
                    if (retryable) {
                        configFetcher.clock.getClass();
                        Date date = new Date(System.currentTimeMillis());
                        configFetcher.updateBackoff(date);
                    }
                    // Non-retryable and not 200 ends as a fatal error. Every other outcome,
                    // including a 200 whose listener was just started, reaches retryLater.
                    if (!retryable && statusCode != 200) {
                        // Example: a non-retryable 500 gives "...HTTP status code: 500"; for 403
                        // the server's error body replaces this text.
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                        if (statusCode == 403) {
                            message = ConfigFetcher.readErrorMessage(httpURLConnection.getErrorStream());
                        }
                        ErrorCode errorCode = ErrorCode.UNKNOWN;
                        new CodedException(statusCode, 0, message);
                        configFetcher.handleFatalError();
                        return;
                    }
                    configFetcher.retryLater();
                }
                return;
            // Delegating worker start. It fails when the delegate class name is missing from the
            // input data, when no delegate can be created, or when no WorkSpec exists for this
            // work's id. Otherwise constraints are tracked for that single spec. When all are met
            // the delegate starts and its future is forwarded through a listener; when they are
            // not, the work is retried.
            case 17:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                Object obj = constraintTrackingWorker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                String str = obj instanceof String ? (String) obj : null;
                // TextUtils.isEmpty covers both a missing key and a value that is not a String,
                // since both leave str null.
                if (TextUtils.isEmpty(str)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.k, "No worker to delegate to.");
                    constraintTrackingWorker.i.j(new FailureResult());
                    return;
                }
                // The created delegate is stored on the worker before the null check, so later
                // code reads the same instance.
                if ((constraintTrackingWorker.j = constraintTrackingWorker.b.d.a(constraintTrackingWorker.a, str, constraintTrackingWorker.f)) == null) {
                    WorkLogger.get().debug();
                    constraintTrackingWorker.i.j(new FailureResult());
                    return;
                }
                WorkSpec workSpec = WorkManagerImpl.getInstance(constraintTrackingWorker.a).database.workSpecDao().getWorkSpec(constraintTrackingWorker.b.a.toString());
                if (workSpec == null) {
                    constraintTrackingWorker.i.j(new FailureResult());
                    return;
                }
                Context context2 = constraintTrackingWorker.a;
                WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(context2, WorkManagerImpl.getInstance(context2).taskExecutor, constraintTrackingWorker);
                workConstraintsTracker.track(Collections.singletonList(workSpec));
                if (workConstraintsTracker.allConstraintsMet(constraintTrackingWorker.b.a.toString())) {
                    WorkLogger.get().debug();
                    try {
                        WorkFuture future = constraintTrackingWorker.j.c();
                        // The delegate's future completes this worker asynchronously through the
                        // listener, run on the executor taken from the worker's parameters.
                        future.addListener(new u0_2(22, constraintTrackingWorker, future, false), constraintTrackingWorker.b.c);
                        return;
                    } catch (Throwable t) {
                        WorkLogger.get().debug(t);
                        // If starting the delegate throws, the result depends on h read under g's
                        // monitor: retry when it is true, failure otherwise.
                        synchronized (constraintTrackingWorker.g) {
                            if (constraintTrackingWorker.h) {
                                WorkLogger.get().debug();
                                constraintTrackingWorker.i.j(new RetryResult());
                                return;
                            } else {
                                constraintTrackingWorker.i.j(new FailureResult());
                                return;
                            }
                        }
                    }
                }
                WorkLogger.get().debug();
                constraintTrackingWorker.i.j(new RetryResult());
                return;
            // Lists external videos ordered by title and keeps only rows whose _data path still
            // exists on disk. Each becomes a PictureBean of type 1 with its path and modification
            // time. A null cursor or a bad column ends the scan through the catch, keeping
            // whatever was collected so far. The cursor is always closed.
            case 18:
                SelectVideoFragment previewHolder = (SelectVideoFragment) this.target;
                ContentResolver contentResolver = previewHolder.getContext().getContentResolver();
                ArrayList<PictureBean> arrayList = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "title");
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        if (FileUtil.fileExistsAt(path)) {
                            long modified = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified"));
                            PictureBean pictureBean = new PictureBean();
                            pictureBean.type = 1;
                            pictureBean.albumPath = path;
                            pictureBean.lastModified = modified;
                            arrayList.add(pictureBean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The list is re-sorted with its own comparator, so the title order from the query
                // does not decide the final order.
                Collections.sort(arrayList, new androidx.viewpager2.widget.ListOrderComparator(14));
                Handler handler = previewHolder.appCompatDelegate;
                // Results are posted to the UI thread only when a handler exists; otherwise the
                // scanned list is discarded.
                if (handler != null) {
                    handler.post(new k0_2(24, previewHolder, arrayList, false));
                    return;
                }
                return;
            // ThreadLocal sets the flag only for the thread that runs this task.
            case 19:
                ((ThreadLocal) ((RuntimeContext) this.target).flagLocal).set(Boolean.TRUE);
                return;
            case 20:
                ((ConnectionHolder) this.target).resume();
                return;
            // Disconnects the API client with a reason made of its runtime class name plus a fixed
            // suffix.
            case 21:
                ConnectionHolder connectionHolder = (ConnectionHolder) ((CompositeHandler) this.target).target;
                ApiClient apiClient = connectionHolder.apiClient;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            // Delivers a fixed ConnectionResult with code 4 and no resolution or message to the
            // listener.
            case 22:
                ((ConnectionCallbacks) this.target).listener.onConnectionResult(new ConnectionResult(4, null, null));
                return;
            case 23:
                throw null;
            case 24:
                ((AppMeasurementImpl) ((o0_2) this.target).d).startUploads();
                return;
            // Handles the app going to the background on the measurement worker thread. It logs,
            // raises the tracker's background flag and marks the context backgrounded. Unless
            // measurement is disabled, it cancels the session store's work before ending the
            // session at elapsedMillis. Then exactly one of two records of the timestamp is
            // written, depending on the feature flag.
            case 25:
                BackgroundEvent backgroundEvent = (BackgroundEvent) this.target;
                KindDispatcher kindDispatcher = backgroundEvent.dispatcher;
                long timestampMillis = backgroundEvent.timestampMillis;
                long elapsedMillis = backgroundEvent.elapsedMillis;
                MeasurementContext measurementContext = (MeasurementContext) kindDispatcher.first;
                measurementContext.assertWorkerThread();
                MeasurementContext measurementContext2 = (MeasurementContext) kindDispatcher.first;
                SessionHolder sessionHolder = measurementContext2.sessionHolder;
                AppCoordinator appCoordinator = (AppCoordinator) measurementContext2.app;
                LoggerHolder loggerHolder = appCoordinator.logger;
                AppCoordinator.checkLogger(loggerHolder);
                loggerHolder.verboseLog.logMessage("Application going to the background");
                ActivityTracker activityTracker = appCoordinator.activityTracker;
                AppCoordinator.checkTracker(activityTracker);
                activityTracker.backgroundFlag.set(true);
                measurementContext2.assertWorkerThread();
                measurementContext2.backgrounded = true;
                if (!appCoordinator.config.isDisabled()) {
                    SessionStore sessionStore = (SessionStore) sessionHolder.store;
                    sessionStore.cancel();
                    sessionHolder.endSession(elapsedMillis, false, false);
                }
                ((l8_2) k8.b.a.f()).getClass();
                // With the flag on, the timestamp goes only to the debug log; otherwise an "_ab"
                // event with an empty bundle is logged at timestampMillis.
                if (appCoordinator.config.isEnabled(null, FeatureFlags.LOG_BACKGROUND_TIMESTAMP)) {
                    LoggerHolder loggerHolder2 = appCoordinator.logger;
                    AppCoordinator.checkLogger(loggerHolder2);
                    loggerHolder2.debugLog.logWithArg(timestampMillis, "Application backgrounded at: timestamp_millis");
                    return;
                } else {
                    ProfileLogger profileLogger = appCoordinator.eventLogger;
                    AppCoordinator.checkEventLogger(profileLogger);
                    profileLogger.logEvent("auto", "_ab", new Bundle(), timestampMillis);
                    return;
                }
            // One-time measurement setup, run on the scheduler's thread. Each controller is
            // constructed, initialized and only then assigned, and the app id holder must be
            // non-null before it is wired into the config. A mismatch between initialized and
            // expected component counts is only logged; setup still completes and initialized
            // becomes true.
            case 26:
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) this.target;
                appMeasurementImpl.scheduler().assertOnThread();
                appMeasurementImpl.listenerHolder = new ListenerHolder(appMeasurementImpl);
                EventsController eventsController = new EventsController(appMeasurementImpl);
                eventsController.initialize();
                appMeasurementImpl.eventsController = eventsController;
                ConfigHolder configHolder = appMeasurementImpl.getConfigHolder();
                AppIdHolder appIdHolder = appMeasurementImpl.appIdHolder;
                Checks.requireNonNull(appIdHolder);
                configHolder.appIdHolder = appIdHolder;
                ServiceController serviceController = new ServiceController(appMeasurementImpl);
                serviceController.initialize();
                appMeasurementImpl.serviceController = serviceController;
                UploadController uploadController = new UploadController(appMeasurementImpl);
                uploadController.initialize();
                appMeasurementImpl.uploadController = uploadController;
                AlarmController alarmController = new AlarmController(appMeasurementImpl, 1);
                alarmController.initialize();
                appMeasurementImpl.alarmController = alarmController;
                ReceiverController receiverController = new ReceiverController(appMeasurementImpl);
                receiverController.initialize();
                appMeasurementImpl.receiverController = receiverController;
                appMeasurementImpl.uploadDispatcher = new o0_2(appMeasurementImpl);
                if (appMeasurementImpl.initializedComponents != appMeasurementImpl.expectedComponents) {
                    appMeasurementImpl.logger().errorLog.logWithArgs(appMeasurementImpl.initializedComponents, "Not all upload components initialized", appMeasurementImpl.expectedComponents);
                }
                // initialized is set before the events controller is prepared and uploads start,
                // so both see every controller already assigned.
                appMeasurementImpl.initialized = true;
                appMeasurementImpl.scheduler().assertOnThread();
                EventsController eventsController2 = appMeasurementImpl.eventsController;
                AppMeasurementImpl.ensureInitialized(eventsController2);
                eventsController2.prepare();
                // The start time is recorded only on first start: a stored 0 becomes the current
                // time, and any nonzero value is kept.
                if (appMeasurementImpl.serviceController.startTime.get() == 0) {
                    TimeStore timeStore = appMeasurementImpl.serviceController.startTime;
                    appMeasurementImpl.clock().getClass();
                    timeStore.set(System.currentTimeMillis());
                }
                appMeasurementImpl.startUploads();
                return;
            // Deletes the selected album items: for each one, the album record is removed and its
            // file deleted if present. Update 0 is posted only when at least one item was deleted;
            // update 1 is always posted. Both reach the UI thread through runOnUiThread, since
            // this may run elsewhere.
            case 27:
                PictureMoreActivity pictureMoreActivity = (PictureMoreActivity) this.target;
                ArrayList selectArray = pictureMoreActivity.selectPictureFragment.getSelectedItems();
                if (selectArray != null) {
                    if (selectArray.size() > 0) {
                        for (Object item : selectArray) {
                            ALbumBean ALbumBean = (ALbumBean) item;
                            TimeFormatter.removeAlbumRecord(ALbumBean);
                            FileUtil.deleteFileIfExists(ALbumBean.albumPath);
                        }
                        pictureMoreActivity.runOnUiThread(new PictureMoreTask(this, 0));
                    }
                }
                pictureMoreActivity.runOnUiThread(new PictureMoreTask(this, 1));
                return;
            // Any id not handled above, including negative ones, reloads the preview activity's
            // pictures.
            default:
                PreviewActivity previewActivity = ((PreviewCallbacks) this.target).activity;
                previewActivity.refreshPager();
                return;
        }
    }

    // Closes the connection after a failed fetch, then either schedules a retry or reports a fatal error.
    private static void finishFailedFetch(ConfigFetcher configFetcher, HttpURLConnection httpURLConnection, Integer responseCode) {
        ConfigFetcher.closeConnection(httpURLConnection);
        synchronized (configFetcher) {
            configFetcher.connecting = false;
        }
        // A null code means the failure came before any status was read; it counts as retryable so
        // backoff still advances. Example: a connect failure gives null, then updateBackoff, then
        // retryLater.
        boolean retryable = responseCode == null || ConfigFetcher.isRetryable(responseCode);
        if (retryable) {
            configFetcher.clock.getClass();
            configFetcher.updateBackoff(new Date(System.currentTimeMillis()));
        }
        // responseCode is non-null here, because null already made retryable true.
        if (!retryable && responseCode.intValue() != 200) {
            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
            if (responseCode.intValue() == 403) {
                // The connection is non-null on this path, because a response code could only have
                // been read from it.
                message = ConfigFetcher.readErrorMessage(httpURLConnection.getErrorStream());
            }
            ErrorCode errorCode = ErrorCode.UNKNOWN;
            new CodedException(responseCode, 0, message);
            configFetcher.handleFatalError();
        } else {
            configFetcher.retryLater();
        }
    }
}
