/*
 * Adapts one class to many unrelated single-method callback interfaces, so each instance acts as
 * one small callback chosen by its kind number and the object held in target. Almost every method
 * casts target to the one type it needs and works on that object alone, so an instance must only
 * be called through the interface that matches its target, or the cast fails with
 * ClassCastException. Both fields are final and set once in a constructor, and the methods keep no
 * other state. Only onFailure and onApplyWindowInsets branch on kind. The others rely on the
 * caller having built the right pairing.
 */
package app.dispatch2;

import pager.RuntimeContext;

import holder.CameraStateType;
import holder.CopyrightStore;
import holder.StoreBundle;
import holder.StoreSession;
import holder.TaskRunnable;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;

import tasks.DoneListener;
import tasks.FailureListener;
import tasks.LocationCallbackAdapter;
import tasks.TaskSource;

import files.ChannelSource;

import android.animation.Animator;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.viewpager2.widget.ViewPager2;

import actions.Action;

import accessibility.ViewCommand;

import adapters.PanelAdapter;

import checks.StateChecks;

import clock.TimeProvider;

import concurrent.FutureCompleter;
import concurrent.FutureResolver;

import db.InstanceFactory;

import defaults.DefaultTransform;

import editing.EditorState;

import functions.ValueFunction;

import futures.AsyncTransform;
import futures.CombinedFuture;
import futures.FutureUtils;

import gms.ServiceClient;

import graphics.InsetsValue;

import models.ModelSpec;

import parcels.ParcelHelper;

import app.prefs.BooleanCallback;

import resources.FontApplier;
import resources.FontCallback;

import settings.Settings;
import settings.SettingsTransform;

import sizing.SizeSpec;

import support.AsyncReader;
import support.PaddingState;
import support.ReadStarter;

import transforms.SettingsV3Transform;

import v4.ServiceCall;

import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.b0_2;
import com.google.common.base.i_2;
import com.google.common.collect.h_2;
import com.google.common.util.concurrent.q0_2;
import com.melvevel.project.location.LocationTracker;
import com.melvevel.project.ui.pictureedit.PictureCropActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

import org.json.JSONObject;

import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.InsetsWrapper;
import viewcompat.ViewHelper;

public final class TaskDispatcher implements ServiceCall, SizeSpec, LocationCallbackAdapter, FailureListener, DoneListener, ChannelSource, Action, MenuItemHoverListener, ViewCommand, ReadStarter, AsyncTransform, FutureResolver, InsetsListener, b0_2, FontApplier, i_2, com.google.common.io.j_2, InstanceFactory, BooleanCallback {

    /**
     * Shared static slot that no method in this class reads or writes, so whoever assigns it
     * controls its lifetime.
     */
    public static volatile TaskDispatcher instance;
    /**
     * The single object every callback acts on; its runtime type must match the method being
     * called.
     */
    public final Object target;
    /**
     * Chooses the default target in the one-argument constructor and the branch taken in onFailure
     * and onApplyWindowInsets.
     */
    public final int kind;

    /**
     * Kind 3 gets a latch of count one, released by onSuccess, onFailure or signalDone. Kind 25
     * gets the h_2.a() result that putAllToMultimap fills. Any other kind gets an empty HashSet.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.target = new CountDownLatch(1);
                break;
            case 25:
                this.target = h_2.a();
                break;
            default:
                this.target = new HashSet<>();
                break;
        }
    }

    /**
     * Stores obj unchanged; nothing checks that it suits the given kind.
     */
    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * The cast runs at construction, so a source of another type fails here rather than on first
     * use.
     */
    public TaskDispatcher(CameraStateType cameraStateType) {
        this.kind = 18;
        this.target = (com.google.android.gms.internal.play_billing.s_2) cameraStateType.source;
    }

    /**
     * Only the list is kept; billingParams is ignored.
     */
    public TaskDispatcher(com.android.billingclient.api.i_2 billingParams, ArrayList arrayList) {
        this.kind = 19;
        this.target = arrayList;
    }

    @Override
    public q0_2 apply(Object obj) {
        // Runs the function at once and wraps its value in an already-completed future, so an
        // exception from apply reaches the caller instead of failing the future.
        return FutureUtils.immediateFuture(((ValueFunction) this.target).apply(obj));
    }

    @Override
    public ViewGroup.LayoutParams createWrapContentParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public Object create() {
        // Builds a new session from the bundle's store and model on every call; nothing is cached.
        StoreBundle bundle = (StoreBundle) this.target;
        return new StoreSession((CopyrightStore) bundle.store, (ModelSpec) bundle.model);
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menuBuilder, MenuItem menuItem) {
        androidx.appcompat.view.menu.j_2 menuPopupHelper = (androidx.appcompat.view.menu.j_2) this.target;
        Handler handler = menuPopupHelper.g;
        // A null token clears every pending message, so at most one hover task is pending at any
        // time.
        handler.removeCallbacksAndMessages(null);
        List list = menuPopupHelper.i;
        int size = list.size();
        int index = 0;
        // Linear search for the entry whose b is the hovered menu; if none matches, index becomes
        // -1 and nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuBuilder == ((androidx.appcompat.view.menu.i_2) list.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            // Takes the entry after the match, or null when the match is last: with three entries
            // and a match at index 2, index 3 is out of range, giving null.
            androidx.appcompat.view.menu.i_2 menuCompat = nextIndex < list.size() ? (androidx.appcompat.view.menu.i_2) list.get(nextIndex) : null;
            androidx.appcompat.view.menu.h_2 hoverTask = new androidx.appcompat.view.menu.h_2(this, menuCompat, menuItem, menuBuilder, 0);
            // Posts the task 200 ms ahead on the uptime clock, keyed by menuBuilder so
            // onItemHoverExit can cancel just this task.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            handler.postAtTime(hoverTask, menuBuilder, uptimeMillis);
        }
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        com.google.android.material.internal.b_2 collapsingTextHelper = (com.google.android.material.internal.b_2) this.target;
        // Marks any pending font callback as cancelled so it can no longer replace the typeface
        // set here.
        FontCallback textAnimatorHelperHandler = collapsingTextHelper.A;
        if (textAnimatorHelperHandler != null) {
            textAnimatorHelperHandler.cancelled = true;
        }
        // Only a real change triggers i(false), so repeated calls with the same typeface cost
        // nothing.
        if (collapsingTextHelper.w != typeface) {
            collapsingTextHelper.w = typeface;
            collapsingTextHelper.i(false);
        }
    }

    @Override
    public boolean goToPreviousPage(View view) {
        RuntimeContext context = (RuntimeContext) this.target;
        // The index is one below the current page, so from page 0 it passes -1 unchanged to c.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 viewPager2 = (ViewPager2) context.viewPager;
        // The page only moves when viewPager2.r is set, yet true is returned either way, reporting
        // the command as handled.
        if (viewPager2.r) {
            viewPager2.c(currentItem, true);
        }
        return true;
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 3 counts the latch down on failure as on success, so a waiting thread wakes either
        // way. Every other kind treats target as a LocationTracker.
        switch (this.kind) {
            case 3:
                ((CountDownLatch) this.target).countDown();
                return;
            default:
                exc.getMessage();
                LocationTracker tracker = (LocationTracker) this.target;
                // Both flags are cleared before startPlatformUpdates runs.
                tracker.playServicesAvailable = false;
                tracker.playServicesRequested = false;
                tracker.startPlatformUpdates();
                return;
        }
    }

    @Override
    public Object setFutureResult(FutureCompleter completer) {
        CombinedFuture future = (CombinedFuture) this.target;
        // Fails before assigning when a completer is already present, so a second call cannot
        // replace the first.
        StateChecks.check("The result can only set once!", future.completer == null);
        future.completer = completer;
        // The returned string is only a label built from this object's toString.
        return "ListFuture[" + this + "]";
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public int getOffsetX() {
        return ((ExtendedFloatingActionButton) this.target).x;
    }

    @Override
    public int getExpandedPadding() {
        return ((ExtendedFloatingActionButton) this.target).w;
    }

    @Override
    public int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        // Measured width less the collapsed padding on both sides, plus w and x: measured 200,
        // padding 16, w 12 and x 8 give 200 - 32 + 12 + 8 = 188.
        return (extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.getCollapsedPadding() * 2)) + extendedFloatingActionButton.w + extendedFloatingActionButton.x;
    }

    @Override
    public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        int currentKind = this.kind;
        Object obj = this.target;
        // Kind 20 drives a CollapsingToolbarLayout; every other kind treats target as a
        // ScrimInsetsFrameLayout.
        switch (currentKind) {
            case 20:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) obj;
                WeakHashMap weakHashMap = ViewHelper.registry;
                InsetsWrapper fittedInsets = insets;
                // A layout that does not fit system windows stores null, so the insets are not
                // kept.
                if (!collapsingToolbarLayout.getFitsSystemWindows()) {
                    fittedInsets = null;
                }
                // Layout is requested only when the stored insets differ, so repeated identical
                // insets cause no extra layout passes.
                if (!Objects.equals(collapsingToolbarLayout.y, fittedInsets)) {
                    collapsingToolbarLayout.y = fittedInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Both branches consume the system window insets, so views further down do not
                // receive them.
                return insets.impl.consumeSystemWindowInsets();
            default:
                ScrimInsetsFrameLayout scrimLayout = (ScrimInsetsFrameLayout) obj;
                // The rect is allocated once and then reused on every later call.
                if (scrimLayout.b == null) {
                    scrimLayout.b = new Rect();
                }
                scrimLayout.b.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset());
                scrimLayout.a(insets);
                InsetsImpl impl = insets.impl;
                // Drawing is skipped when the system window insets are empty or scrimLayout.a is
                // null.
                scrimLayout.setWillNotDraw(impl.systemWindowInsets().equals(InsetsValue.EMPTY) || scrimLayout.a == null);
                WeakHashMap weakHashMap2 = ViewHelper.registry;
                // Schedules a redraw on the next animation frame instead of invalidating at once.
                scrimLayout.postInvalidateOnAnimation();
                return impl.consumeSystemWindowInsets();
        }
    }

    @Override
    public void onUpdated(boolean updated) {
        if (updated) {
            // Only a true update launches PictureCropActivity with the editor state's content;
            // false does nothing.
            PictureCropActivity.start(3, ((EditorState) ((PanelAdapter) this.target).editorState).content, null);
        }
    }

    @Override
    public InsetsWrapper r(View view, InsetsWrapper insets, PaddingState padding) {
        BottomAppBar bottomBar = (BottomAppBar) this.target;
        // Flags i, j and k decide separately whether the bottom, left and right insets are
        // tracked.
        if (bottomBar.i) {
            bottomBar.p = insets.bottomInset();
        }
        boolean rightChanged = false;
        boolean leftChanged = false;
        if (bottomBar.j) {
            // The old left value is compared before it is overwritten, so the change is measured
            // against the previous insets.
            leftChanged = bottomBar.r != insets.leftInset();
            bottomBar.r = insets.leftInset();
        }
        if (bottomBar.k) {
            // The flag is set when the values are equal and then negated, so rightChanged ends
            // true only when the right inset differs from the stored q.
            if (bottomBar.q == insets.rightInset()) {
                rightChanged = true;
            }
            rightChanged = !rightChanged;
            bottomBar.q = insets.rightInset();
        }
        // On a side change both animators are cancelled before k() and j() run, so the new
        // positions start from a stopped state.
        if (leftChanged || rightChanged) {
            Animator animator = bottomBar.e;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomBar.d;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomBar.k();
            bottomBar.j();
        }
        // Insets are returned unconsumed, unlike in onApplyWindowInsets.
        return insets;
    }

    /**
     * Adds every element of objArr under key obj in the target map.
     */
    public void putAllToMultimap(Object[] objArr, Object obj) {
        Iterable iterable = (List) Arrays.asList(objArr);
        h_2 knownSens = (h_2) this.target;
        // A null key throws with the values listed: values a and b give "null key in entry:
        // null=[a, b]".
        if (obj == null) {
            StringBuilder message = new StringBuilder("null key in entry: null=");
            Iterator iterator = iterable.iterator();
            StringBuilder values = new StringBuilder("[");
            boolean first = true;
            while (iterator.hasNext()) {
                if (!first) {
                    values.append(", ");
                }
                values.append(iterator.next());
                first = false;
            }
            throw new NullPointerException(message.append(values.append(']').toString()).toString());
        }
        // When the key already has a collection, values are appended to it in place, each first
        // passed to b_2.g with the key.
        Collection<Object> collection = (Collection) knownSens.get(obj);
        if (collection != null) {
            for (Object obj2 : iterable) {
                org.chromium.support_lib_boundary.util.b_2.g(obj, obj2);
                collection.add(obj2);
            }
            return;
        }
        // A builder is created only when there is at least one value, so an empty array leaves an
        // absent key absent.
        Iterator it = iterable.iterator();
        if (it.hasNext()) {
            com.google.common.collect.j_2 builder = com.google.common.collect.j_2.a();
            while (it.hasNext()) {
                Object next = it.next();
                org.chromium.support_lib_boundary.util.b_2.g(obj, next);
                builder.add(next);
            }
            knownSens.put(obj, builder);
        }
    }

    /**
     * Removes only the messages posted with this menuBuilder as token, which is the hover task
     * scheduled on enter.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menuBuilder, MenuItem menuItem) {
        ((androidx.appcompat.view.menu.j_2) this.target).g.removeCallbacksAndMessages(menuBuilder);
    }

    @Override
    public Iterator i(CameraStateType cameraStateType, CharSequence input) {
        // Returns a lazy iterator; no work on input happens until it is iterated.
        return new com.google.common.base.f_2(this, cameraStateType, input);
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    public Settings parseSettings(JSONObject json) {
        SettingsTransform transform;
        try {
            // getInt throws when the key is missing or not numeric, and the catch rethrows that
            // exception unchanged.
            int settingsVersion = json.getInt("settings_version");
            // Only version 3 gets the V3 transform; any other number, such as 2, logs an error and
            // falls back to the default transform.
            if (settingsVersion != 3) {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                transform = new DefaultTransform(4);
            } else {
                transform = new SettingsV3Transform(4);
            }
            // target supplies the time source the transform uses while building settings.
            return transform.buildFromJson((TimeProvider) this.target, json);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void signalDone() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void readAsync() {
        AsyncReader reader = (AsyncReader) this.target;
        // The read is started with the reader and its buffer before a kind-14 TaskRunnable is
        // handed to the reader's executor.
        reader.source.read(reader, reader.buffer);
        reader.executor.execute(new TaskRunnable(14, reader));
    }

    @Override
    public void a(Closeable closeable, Throwable thrown, Throwable suppressed) {
        // Nothing happens when both throwables are the same object. Otherwise the target Method is
        // invoked on thrown with suppressed, and if that fails, suppressed is logged at WARNING.
        if (thrown != suppressed) {
            try {
                ((Method) this.target).invoke(thrown, suppressed);
            } catch (Throwable unused) {
                com.google.common.io.h_2.a.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
            }
        }
    }

    @Override
    public FileChannel openFileChannel() throws FileNotFoundException {
        // Each call opens a new stream; closing the returned channel also closes that stream.
        return new FileInputStream((File) this.target).getChannel();
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ServiceClient client = (TelemetryClient) obj;
            TaskSource completion = (TaskSource) obj2;
            x_2 service = (TelemetryServiceProxy) client.getService();
            Parcelable telemetryData = (TelemetryData) this.target;
            Parcel parcel = Parcel.obtain();
            // The parcel holds the interface token, then 0 when the data is null, or 1 followed by
            // the data itself.
            parcel.writeInterfaceToken(service.c);
            int marker = ParcelHelper.marker;
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1 is sent with flag 1, IBinder.FLAG_ONEWAY, so no reply parcel
                // is passed and the call does not wait.
                service.b.transact(1, parcel, null, 1);
            } finally {
                // The parcel is recycled even when transact throws.
                parcel.recycle();
            }
            // The completion is set only after transact returns; on any exception it is rethrown
            // and the result is never set.
            completion.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
