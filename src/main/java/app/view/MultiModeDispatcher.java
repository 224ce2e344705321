/*
 * Bundles many unrelated callback roles into one class: kind picks a branch where one method
 * serves several roles, and payload holds the object that most instance methods cast to their own
 * expected type and act on. A caller must therefore pair the payload with the interface method it
 * will invoke; a mismatched call fails with ClassCastException. The static resolveFlags path
 * parses dotted versions, filters flag entries by name prefix and minimum version, and wraps the
 * resulting name-to-value map in a kind 20 instance. Several methods share a LinkedHashMap payload
 * keyed by string.
 */
package app.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.camera.core.impl.f3_2;
import androidx.camera.core.impl.h3_2;
import androidx.camera.core.impl.u2_2;
import androidx.camera.core.impl.v2_2;
import androidx.viewpager2.widget.ViewPager2;

import transfer.ChannelTask;
import transfer.InsetsPadding;
import transfer.ResponseTask;
import transfer.UploadRequest;
import transfer.UploadResponder;
import transfer.UploadTask;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.melvevel.project.data.db.OfficalLogoBean;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

import diagnostics.DebugLog;

import viewcompat.WindowInsetsState;

public final class MultiModeDispatcher implements OverlayHandle, v4.ChannelSource, closing.CloseCallback, MenuPresenter.Callback, viewcompat.ViewListener, commands.ViewCommand, factories.InstanceFactory, prompts.ConfirmListener, UploadResponder, futures.CompleterResolver, suppliers.ValueSupplier, viewcompat.InsetsListener, com.google.android.material.internal.b0_2, fonts.FontApplier, com.google.common.base.j_2, com.google.common.io.j_2, visibility.VisibilityTarget, listener.ViewClickTask {

    // Cached reflection lookups.
    public static Class reflectedClass;
    public static boolean reflectedClassFetched;
    public static Method firstMethod;
    public static boolean firstMethodFetched;
    public static Method secondMethod;
    public static boolean secondMethodFetched;

    /**
     * Read by the one-argument constructor, runTask and onApplyWindowInsets to choose a branch;
     * being final, an instance's role is fixed once it is built.
     */
    public final int kind;
    public final Object payload;

    public MultiModeDispatcher(int kind) {
        this.kind = kind;
        // Kind 27 starts from com.google.common.collect.h_2.a(), the type putAllToMultimap casts
        // back to; every other kind gets an empty ArrayDeque.
        switch (kind) {
            case 27:
                this.payload = com.google.common.collect.h_2.a();
                return;
            default:
                this.payload = new ArrayDeque();
                return;
        }
    }

    public MultiModeDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    /**
     * The string argument is ignored: the instance always has kind 6 and an empty LinkedHashMap,
     * the payload that the string-keyed map methods below cast to.
     */
    public MultiModeDispatcher(String str) {
        this.kind = 6;
        this.payload = new LinkedHashMap();
    }

    public MultiModeDispatcher(palette.ColorSelectListener colorSelectListener) {
        this.kind = 21;
        this.payload = (com.google.android.gms.internal.play_billing.s_2) colorSelectListener.target;
    }

    /**
     * Returns a kind 20 instance whose payload maps each flag name to the value of its first
     * applicable entry; flags with none are absent. An entry applies when it is enabled or
     * includeAll is set, its name prefix (if any) fits str, and the fixed current version is at
     * least its minimum version.
     */
    public static MultiModeDispatcher resolveFlags(flags.FlagGroupSource flagGroupSource, String str, boolean includeAll) {
        flags.FlagTrace.begin("Cronet ResolvedFlags#resolve");
        MultiModeDispatcher multiModeDispatcher;
        try {
            int[] currentVersion = parseVersion("155.0.8059.16");
            HashMap map = new HashMap();
            Iterator it = flagGroupSource.getFlags().entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                // A runtime failure in any one flag is wrapped with that flag's name and aborts
                // the whole resolution instead of skipping the flag.
                try {
                    Iterator entryIterator = ((flags.FlagSet) entry.getValue()).getEntries().iterator();
                    entryLoop:
                    while (entryIterator.hasNext()) {
                        flags.FlagEntry flagEntry = (flags.FlagEntry) entryIterator.next();
                        if (!includeAll && !flagEntry.isEnabled()) {
                            continue;
                        }
                        if (flagEntry.hasNamePrefix()) {
                            String prefix = flagEntry.getNamePrefix();
                            // A prefix fits when equal to str, or as a namespace when it ends in a
                            // dot: prefix "a.b." fits "a.b.c", but prefix "a.b" fits only "a.b".
                            if (!prefix.equals(str) && (!prefix.endsWith(".") || !str.startsWith(prefix))) {
                                continue;
                            }
                        }
                        if (flagEntry.hasMinVersion()) {
                            int[] minVersion = parseVersion(flagEntry.getMinVersion());
                            int index = 0;
                            // Compares part by part, padding the shorter array with zeros: current
                            // 2.1 against minimum 2.1.0 ends equal and passes, against 2.2 fails
                            // at the second part, and against 1.9 passes at the first.
                            while (index < Math.max(currentVersion.length, minVersion.length)) {
                                int current = index < currentVersion.length ? currentVersion[index] : 0;
                                int required = index < minVersion.length ? minVersion[index] : 0;
                                if (current > required) {
                                    break;
                                } else if (current < required) {
                                    // Too low a version skips only this entry; later entries of
                                    // the same flag are still tried.
                                    continue entryLoop;
                                } else {
                                    index++;
                                }
                            }
                        }
                        // Value cases count from 1, so valueCase - 1 maps 1 to 5 onto bool, int,
                        // float, string and bytes; case 6 leaves flagValue null, keeping the flag
                        // out of the map while still ending its search.
                        int valueCase = flagEntry.getValueCase();
                        if (valueCase == 0) {
                            throw null;
                        }
                        flags.FlagValue flagValue = null;
                        switch (valueCase - 1) {
                            case 0:
                                flagValue = new flags.FlagValue(flagEntry.getBoolValue());
                                break;
                            case 1:
                                flagValue = new flags.FlagValue(flagEntry.getIntValue());
                                break;
                            case 2:
                                flagValue = new flags.FlagValue(flagEntry.getFloatValue());
                                break;
                            case 3:
                                flagValue = new flags.FlagValue(flagEntry.getStringValue());
                                break;
                            case 4:
                                flagValue = new flags.FlagValue(flagEntry.getBytesValue());
                                break;
                            case 5:
                                break;
                            default:
                                throw new IllegalArgumentException("Flag value uses unknown value type ".concat(valueCase != 1 ? valueCase != 2 ? valueCase != 3 ? valueCase != 4 ? valueCase != 5 ? "VALUE_NOT_SET" : "BYTES_VALUE" : "STRING_VALUE" : "FLOAT_VALUE" : "INT_VALUE" : "BOOL_VALUE"));
                        }
                        if (flagValue != null) {
                            map.put((String) entry.getKey(), flagValue);
                        }
                        // Only the first matching entry of a flag is used.
                        break;
                    }
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("Unable to resolve HTTP flag `" + ((String) entry.getKey()) + "`", e);
                }
            }
            multiModeDispatcher = new MultiModeDispatcher(20, map);
        } catch (Throwable th) {
            try {
                Trace.endSection();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Trace.endSection();
        return multiModeDispatcher;
    }

    /**
     * Splits on dots and parses each part as a decimal int: "1.20.3" gives [1, 20, 3].
     * StringTokenizer skips empty tokens, so "1..2" gives [1, 2]; an empty or non-numeric input
     * becomes an IllegalArgumentException naming it.
     */
    public static int[] parseVersion(String str) {
        try {
            if (str.isEmpty()) {
                throw new IllegalArgumentException("Version string is empty");
            }
            StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
            int[] parts = new int[stringTokenizer.countTokens()];
            for (int i = 0; i < parts.length; i++) {
                parts[i] = Integer.parseInt(stringTokenizer.nextToken());
            }
            return parts;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unable to parse HTTP flags version string: `" + str + "`", e);
        }
    }

    /**
     * Invokes the Method held in payload on thrown with suppressed as its argument; if that
     * invocation fails, suppressed is logged at WARNING together with the closeable instead. A
     * throwable is never passed to itself.
     */
    @Override
    public void a(Closeable closeable, Throwable thrown, Throwable suppressed) {
        if (thrown == suppressed) {
            return;
        }
        try {
            ((Method) this.payload).invoke(thrown, suppressed);
        } catch (Throwable unused) {
            com.google.common.io.h_2.a.log(Level.WARNING, "Suppressing exception thrown when closing " + closeable, suppressed);
        }
    }

    /**
     * Cancels any pending font callback first, then stores and applies the typeface only when it
     * differs by reference, so repeating the same Typeface does not call i(false) again.
     */
    @Override
    public void setTypeface(Typeface typeface) {
        com.google.android.material.internal.b_2 textHelper = (com.google.android.material.internal.b_2) this.payload;
        fonts.FontRequestCallback fontCallback = textHelper.A;
        if (fontCallback != null) {
            fontCallback.cancelled = true;
        }
        if (textHelper.w != typeface) {
            textHelper.w = typeface;
            textHelper.i(false);
        }
    }

    /**
     * The next index comes from the view passed in, but the host pager is the one moved, with
     * smooth scrolling; when the host ignores user input nothing moves, yet true is still
     * returned.
     */
    @Override
    public boolean advancePage(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        Pager pagerHost = (Pager) this.payload;
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 targetPager = (ViewPager2) pagerHost.viewPager;
        if (targetPager.isUserInputEnabled()) {
            targetPager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * Each call builds a new Component from the seven values in the holder, cast to the
     * constructor's parameter types.
     */
    @Override
    public Object create() {
        ads.internal.task.ComponentHolder componentHolder = (ads.internal.task.ComponentHolder) this.payload;
        return new ads.internal.task.Component((components.Dependency) componentHolder.first, (components.Dependency) componentHolder.second, (components.Dependency) componentHolder.third, (components.Dependency) componentHolder.fourth, (ads.internal.task.ComponentOption) componentHolder.firstOption, (ads.internal.task.ComponentOption) componentHolder.secondOption, (timing.TimeSource) componentHolder.clock);
    }

    @Override
    public void onViewRemoved(ViewGroup viewGroup, View view) {
    }

    /**
     * Walks the map in insertion order and hands the a value of each entry whose e flag is true to
     * the new builder; an empty map returns the builder untouched.
     */
    public u2_2 getActiveUseCases() {
        u2_2 builder = new u2_2();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {
            f3_2 attachInfo = (f3_2) entry.getValue();
            if (attachInfo.e) {
                builder.a(attachInfo.a);
                arrayList.add((String) entry.getKey());
            }
        }
        arrayList.toString();
        DebugLog.log("UseCaseAttachState");
        return builder;
    }

    /**
     * getStatSize returns -1 for descriptors that are not regular files, such as pipes; those are
     * closed, reported and answered with null, which callers must handle. Otherwise the
     * AutoCloseInputStream takes ownership of the descriptor.
     */
    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.payload;
        if (parcelFileDescriptor.getStatSize() == -1) {
            parcelFileDescriptor.close();
            logging.LogUtil.reportError("Not a file: ".concat(String.valueOf(parcelFileDescriptor)));
            return null;
        }
        return new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).getChannel();
    }

    /**
     * Kind 13 drives an upload step, kind 14 closes its payload, and any other kind reports a
     * started response; checked exceptions leave through rethrowUnchecked unwrapped.
     */
    @Override
    public void runTask() {
        try {
            switch (this.kind) {
                case 13:
                    ChannelTask channelTask = (ChannelTask) this.payload;
                    UploadTask uploadTask = (UploadTask) channelTask;
                    // The connection is opened only while no channel exists, so later runs reuse
                    // the same output stream; stage is 10 before connecting and 12 once connected.
                    if (uploadTask.channel == null) {
                        UploadRequest uploadRequest = uploadTask.request;
                        uploadRequest.stage = 10;
                        URLConnection connection = uploadTask.connection;
                        connection.setDoOutput(true);
                        connection.connect();
                        uploadRequest.stage = 12;
                        uploadTask.outputStream = connection.getOutputStream();
                        uploadTask.channel = Channels.newChannel(uploadTask.outputStream);
                    }
                    channelTask.progress.set(0);
                    channelTask.schedule(new palette.ColorSelectListener(channelTask), "readFromProvider");
                    return;
                case 14:
                    ((closing.Closeable2) this.payload).close();
                    return;
                default:
                    ResponseTask responseTask = (ResponseTask) this.payload;
                    UploadRequest uploadRequest2 = responseTask.request;
                    // compareAndSet from 1 to 4 lets the callback fire at most once, and only
                    // while the request is still in state 1; any other state makes this call do
                    // nothing.
                    if (uploadRequest2.state.compareAndSet(1, 4)) {
                        responseTask.callback.onResponseStarted(uploadRequest2, uploadRequest2.responseInfo);
                        return;
                    }
                    return;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns a read-only view of the a values of entries whose e flag is true, in insertion
     * order; an empty map gives an empty collection.
     */
    public Collection getEnabledUseCases() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {
            if (((f3_2) entry.getValue()).e) {
                arrayList.add(((f3_2) entry.getValue()).a);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * Each call builds a new request from the held context with a fresh WallTimeClock and Options.
     */
    @Override
    public Object get() {
        Context context = (Context) ((holders.ContextHolder) this.payload).context;
        clock.WallTimeClock baseShape = new clock.WallTimeClock();
        config.Options options = new config.Options();
        return new loading.Request(23, context, baseShape, options);
    }

    /**
     * Kind 22 keeps the insets on the collapsing toolbar only when it fits system windows, storing
     * null otherwise, and relayouts only when the stored value changed; Objects.equals counts two
     * nulls as equal. The default kind copies the four sides into the scrim layout's lazily
     * created Rect and skips drawing while the insets are empty or its a field is null.
     */
    @Override
    public WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets) {
        int mode = this.kind;
        Object obj = this.payload;
        switch (mode) {
            case 22:
                com.google.android.material.appbar.InsetsCollapsingToolbarLayout collapsingToolbarLayout = (com.google.android.material.appbar.InsetsCollapsingToolbarLayout) obj;
                WeakHashMap weakHashMap = viewcompat.ViewHelper.viewMap;
                WindowInsetsState fittedInsets = collapsingToolbarLayout.getFitsSystemWindows() ? insets : null;
                if (!Objects.equals(collapsingToolbarLayout.y, fittedInsets)) {
                    collapsingToolbarLayout.y = fittedInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                return insets.impl.consume();
            default:
                com.google.android.material.internal.InsetsScrimFrameLayout scrimInsetsFrameLayout = (com.google.android.material.internal.InsetsScrimFrameLayout) obj;
                if (scrimInsetsFrameLayout.b == null) {
                    scrimInsetsFrameLayout.b = new Rect();
                }
                scrimInsetsFrameLayout.b.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset());
                scrimInsetsFrameLayout.a(insets);
                scrimInsetsFrameLayout.setWillNotDraw(insets.impl.getInsetValues().equals(geometry.EdgeInsets.EMPTY) || scrimInsetsFrameLayout.a == null);
                WeakHashMap weakHashMap2 = viewcompat.ViewHelper.viewMap;
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return insets.impl.consume();
        }
    }

    /**
     * Same filter as getEnabledUseCases, but collects each entry's b value.
     */
    public Collection getEnabledUseCaseNames() {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.payload).entrySet()) {
            if (((f3_2) entry.getValue()).e) {
                arrayList.add(((f3_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(arrayList);
    }

    /**
     * An unknown key gives false rather than an exception.
     */
    public boolean isUseCaseEnabled(String str) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
        if (linkedHashMap.containsKey(str)) {
            return ((f3_2) linkedHashMap.get(str)).e;
        }
        return false;
    }

    /**
     * Accepts one completer per chain: a second call fails the state check because completer is
     * already set. Returns a string naming the chain.
     */
    @Override
    public Object attachCompleter(futures.ResultCompleter completer) {
        chains.FutureChain futureChain = (chains.FutureChain) this.payload;
        checks.Checks.checkState("The result can only set once!", futureChain.completer == null);
        futureChain.completer = completer;
        return "FutureChain[" + futureChain + "]";
    }

    /**
     * Only settings_version 3 gets the CompositeHandler transform; any other version logs an error
     * and falls back to DefaultSettings. A missing settings_version makes getInt throw
     * JSONException first.
     */
    public settings.SettingsResult parseSettings(JSONObject jSONObject) throws JSONException {
        settings.SettingsTransform settingsTransform;
        int version = jSONObject.getInt("settings_version");
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            settingsTransform = new defaults.DefaultSettings();
        } else {
            settingsTransform = new app.crashlytics.CompositeHandler(3);
        }
        return settingsTransform.parse((app.crashlytics.CompositeHandler) this.payload, jSONObject);
    }

    /**
     * Stores the bottom, left and right insets only where the flags i, j and k allow. A changed
     * left or right inset cancels both animators before k() and j() run: left going from 0 to 24
     * sets leftChanged, while an unchanged right leaves rightChanged false. The insets are
     * returned as received.
     */
    @Override
    public WindowInsetsState m(View view, WindowInsetsState insets, InsetsPadding insetsPadding) {
        com.google.android.material.bottomappbar.InsetsBottomAppBar bottomAppBar = (com.google.android.material.bottomappbar.InsetsBottomAppBar) this.payload;
        if (bottomAppBar.i) {
            bottomAppBar.p = insets.getBottomInset();
        }
        boolean leftChanged = false;
        if (bottomAppBar.j) {
            leftChanged = bottomAppBar.r != insets.getLeftInset();
            bottomAppBar.r = insets.getLeftInset();
        }
        boolean rightChanged = false;
        if (bottomAppBar.k) {
            rightChanged = bottomAppBar.q != insets.getRightInset();
            bottomAppBar.q = insets.getRightInset();
        }
        if (leftChanged || rightChanged) {
            Animator animator = bottomAppBar.e;
            if (animator != null) {
                animator.cancel();
            }
            Animator animator2 = bottomAppBar.d;
            if (animator2 != null) {
                animator2.cancel();
            }
            bottomAppBar.k();
            bottomAppBar.j();
        }
        return insets;
    }

    @Override
    public Iterator n(palette.ColorSelectListener colorSelectListener, CharSequence charSequence) {
        return new com.google.common.base.f_2(this, colorSelectListener, charSequence);
    }

    /**
     * Adds each element of objArr under key obj. An existing collection gets the values appended,
     * so a value failing requireNonNullEntry part way leaves earlier ones added; a new key gets a
     * fresh j_2 put into the map only after all values pass, and only when objArr is non-empty, so
     * an empty array never creates an entry. A null key throws before anything is added.
     */
    public void putAllToMultimap(Object[] objArr, Object obj) {
        Iterable values = (List) Arrays.asList(objArr);
        com.google.common.collect.h_2 multimap = (com.google.common.collect.h_2) this.payload;
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=" + values);
        }
        Collection collection = (Collection) multimap.get((Object) obj);
        if (collection != null) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                app.torrifen.CommonUtils.requireNonNullEntry(obj, next);
                collection.add(next);
            }
            return;
        }
        Iterator it2 = values.iterator();
        if (it2.hasNext()) {
            com.google.common.collect.j_2 newValues = com.google.common.collect.j_2.a();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                app.torrifen.CommonUtils.requireNonNullEntry(obj, next2);
                newValues.add(next2);
            }
            multimap.put((Object) obj, (Object) newValues);
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
        ((androidx.appcompat.app.z) this.payload).j(menuBuilder);
    }

    /**
     * The window callback, if any, is told the menu opened; true is returned either way.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        Window.Callback callback = ((androidx.appcompat.app.z) this.payload).e.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }

    /**
     * Replaces only an existing key's record, carrying over the old record's e and f flags;
     * unknown keys are ignored, so this never adds an entry.
     */
    public void replaceUseCase(String str, v2_2 sessionConfig, h3_2 useCaseConfig, androidx.camera.core.impl.l_2 streamSpec, List list) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.payload;
        if (linkedHashMap.containsKey(str)) {
            f3_2 attachInfo = new f3_2(sessionConfig, useCaseConfig, streamSpec, list);
            f3_2 previousInfo = (f3_2) linkedHashMap.get(str);
            attachInfo.e = previousInfo.e;
            attachInfo.f = previousInfo.f;
            linkedHashMap.put(str, attachInfo);
        }
    }

    /**
     * Does nothing unless confirmed. The logo leaves the in-memory list first, the database delete
     * runs only when a DbManager is set, and refresh runs even when the delete throws.
     */
    @Override
    public void removeLogo(boolean confirmed) {
        history.HistoryClickListener historyClickListener = (history.HistoryClickListener) this.payload;
        OfficalLogoBean officalLogoBean = (OfficalLogoBean) historyClickListener.target;
        history.LogoStore logoStore = (history.LogoStore) historyClickListener.adapter;
        if (confirmed) {
            logoStore.logos.remove(officalLogoBean);
            DbManager dbManager = database2.DatabaseHolder.db;
            if (dbManager != null) {
                try {
                    dbManager.delete(officalLogoBean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
            logoStore.refresh();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        ((View) this.payload).setVisibility(visibility);
    }

    /**
     * Kind 12 (AddTextFragment's placed text tapped): the text goes back into the edit panel, the
     * placed text is hidden and the keyboard opens on the edit field.
     */
    @Override
    public void click() {
        photo.edit.AddTextFragment fragment = (photo.edit.AddTextFragment) this.payload;
        fragment.zoomText.setVisibility(View.GONE);
        fragment.editLayout.setVisibility(View.VISIBLE);
        // Puts the cursor after the last character before the keyboard opens.
        fragment.editText.setSelection(fragment.editText.getText().length());
        ads.cache.util.ViewUtils.showKeyboard(fragment.editText);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so the original throwable propagates
        // as is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
