/*
 * Bundles small, independent callback implementations behind one final class, plus a static binary
 * search over a newline-separated rule table. The only per-instance state is `kind`, which is set
 * once by the constructor and read only by the insets method `m`. Most methods forward straight to
 * a platform or library call, parse a settings JSON object into a SettingsResult, or map an
 * install result code to a log message. There is no call order to keep between the methods.
 */
package app.crashlytics;

import ads.internal.task.CreatedObject;

import ads.internal.task.FeatureFlags;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.signals.UiSignals;

import camcorder.CamcorderProfileSource;

import watermark.ResultCallback;

import checks.StateChecks;

import com.google.android.gms.internal.play_billing.y3_2;
import com.google.android.material.internal.b0_2;

import customlog.CustomEventListener;

import eventlog.EventLogger;

import factory.ObjectFactory;

import install.InstallResultListener;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.WeakHashMap;

import layout.InsetsPadding;

import loader.SelectionPolicy;
import loader.VersionLoader;

import markers.Marker;

import media.ByteBufferDataSource;
import media.RetrieverSourceSetter;

import modules.ModuleSelection;

import publicsuffix.PublicSuffixDatabase;

import org.json.JSONException;
import org.json.JSONObject;

import pictures.FragmentCallback;
import pictures.PictureMoreFragment;

import recording.LogTags;

import settings.SessionSettings;
import settings.SettingsResult;
import settings.SettingsTransform;

import trace.StackTraceTrimmer;

import transform.ValueTransform;

import util.ByteTables;

import windows.InsetsSnapshot;
import windows.Pager;

public final class CompositeHandler implements ObjectFactory, SettingsTransform, StackTraceTrimmer, CamcorderProfileSource, b0_2, InstallResultListener, RetrieverSourceSetter, SelectionPolicy, ResultCallback, FragmentCallback, UiSignals, ValueTransform, EventLogger, CustomEventListener {
    public static CompositeHandler instance;
    /**
     * Fixed at construction (13 for the Marker constructor, 18 for the no-argument one, otherwise
     * the caller's value). Only `m` reads it, where 6 selects one padding rule and every other
     * value selects the default rule.
     */
    public final int kind;

    public CompositeHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The marker argument is not read. Only the kind is fixed.
     */
    public CompositeHandler(Marker marker) {
        this.kind = 13;
    }

    public CompositeHandler() {
        this.kind = 18;
        StringBuilder stamp = new StringBuilder("UID: [");
        stamp.append(android.os.Process.myUid());
        stamp.append("]  PID: [");
        stamp.append(android.os.Process.myPid());
        stamp.append("] ");
        stamp.append("PhoneskyVerificationUtils");
    }

    @Override
    public Object create() {
        return new CreatedObject();
    }

    @Override
    public CamcorderProfile getCamcorderProfile(int cameraId, int quality) {
        return CamcorderProfile.get(cameraId, quality);
    }

    @Override
    public boolean hasProfile(int cameraId, int quality) {
        return CamcorderProfile.hasProfile(cameraId, quality);
    }

    // Binary search over newline-separated entries for the one matching the labels from labelIndex on.
    public static final String findMatchingRule(byte[] bytes, byte[][] labels, int labelIndex) {
        int end;
        int compareResult;
        byte[] suffixTable = PublicSuffixDatabase.e;
        // The binary search needs entries in ascending byte order, each followed by a newline
        // byte, including the last entry. The forward scan below has no bounds check, so a missing
        // final newline runs past the array.
        int high = bytes.length;
        int low = 0;
        while (low < high) {
            int mid = (low + high) / 2;
            // Step back from the midpoint to the previous newline, or to just before index 0, so
            // that `start` lands on the first byte of a whole entry.
            while (mid > -1 && bytes[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            int offset = 1;
            // The scan for the entry's closing newline starts at offset 1, which assumes every
            // entry is at least one byte long.
            while (true) {
                end = start + offset;
                if (bytes[end] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelPos = 0;
            int entryPos = 0;
            // Compares the labels from `labelIndex` onward, joined by '.' (46), byte by byte as
            // unsigned values against the entry. It stops at the first difference, at the end of
            // the entry, or at the end of the last label.
            while (true) {
                int labelValue;
                if (expectDot) {
                    labelValue = 46;
                    expectDot = false;
                } else {
                    byte labelByte = labels[currentLabel][labelPos];
                    byte[] table = ByteTables.table;
                    labelValue = labelByte & 255;
                }
                byte entryByte = bytes[start + entryPos];
                byte[] table = ByteTables.table;
                compareResult = labelValue - (entryByte & 255);
                if (compareResult != 0) {
                    break;
                }
                entryPos++;
                labelPos++;
                if (entryPos == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelPos) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the increment after the dot comparison brings it back to 0,
                // the first byte of the next label.
                labelPos = -1;
                expectDot = true;
            }
            // A negative difference means the labels sort before this entry, so the search
            // continues in the lower half.
            if (compareResult < 0) {
                high = mid;
            } else if (compareResult <= 0) {
                // The shared prefix matches, so the remaining lengths decide the order. With
                // labels {"co","uk"} against entry "co.uk", both sides are used up, 0 equals 0,
                // and the entry is returned. Against entry "co", 2 label bytes are left against 0
                // entry bytes, so the search moves past it. Dots are not counted in
                // `labelBytesLeft`.
                int entryBytesLeft = entryLength - entryPos;
                int labelBytesLeft = labels[currentLabel].length - labelPos;
                int labelCount = labels.length;
                for (int next = currentLabel + 1; next < labelCount; next++) {
                    labelBytesLeft += labels[next].length;
                }
                if (labelBytesLeft < entryBytesLeft) {
                    high = mid;
                } else if (labelBytesLeft <= entryBytesLeft) {
                    return new String(bytes, start, entryLength, StandardCharsets.UTF_8);
                } else {
                    // The labels sort after this entry, so the search resumes just past its
                    // newline.
                    low = end + 1;
                }
            } else {
                low = end + 1;
            }
        }
        // No entry matched before the range closed.
        return null;
    }

    @Override
    public Object apply(Object value) {
        return ((y3_2) value).b();
    }

    @Override
    public ModuleSelection loadModule(Context context, String name, VersionLoader loader) {
        ModuleSelection selection = new ModuleSelection();
        // The queried version wins whenever it is non-zero, giving selection 1. The local version
        // is only queried when it is 0, and a non-zero local version gives -1. If both are 0,
        // `selection` keeps whatever ModuleSelection starts with.
        int queriedVersion = loader.queryVersion(context, name, true);
        selection.queriedVersion = queriedVersion;
        if (queriedVersion != 0) {
            selection.selection = 1;
        } else {
            int localVersion = loader.queryLocalVersion(context, name);
            selection.localVersion = localVersion;
            if (localVersion != 0) {
                selection.selection = -1;
            }
        }
        return selection;
    }

    @Override
    public SettingsResult parseSettings(CompositeHandler compositeHandler, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Each optional field falls back to the default given here when absent: 3600-second cache,
        // 10 uploads per minute, backoff base 1.2 and 60-second steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings;
        // A missing "session" object still yields SessionSettings with the default of 8 custom
        // exception events.
        if (json.has("session")) {
            sessionSettings = new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8));
        } else {
            sessionSettings = new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8));
        }
        // Unlike the other keys, "features" is required. getJSONObject throws JSONException if it
        // is absent.
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false), 1);
        // An explicit "expires_at" is used as given. Otherwise the expiry is now plus
        // cache_duration in milliseconds, so the default 3600 gives 3,600,000 ms, one hour ahead.
        return new SettingsResult(json.has("expires_at") ? json.optLong("expires_at") : cacheDuration * 1000L + System.currentTimeMillis(), sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        // Traces of up to 1024 frames are returned as the same array. Longer ones keep the first
        // 512 and last 512 frames. For 1500 frames that is indices 0–511 and 988–1499.
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(stackTrace, 0, trimmed, 0, 512);
        System.arraycopy(stackTrace, stackTrace.length - 512, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public void detach(PictureMoreFragment fragment) {
    }

    @Override
    public void release() {
    }

    @Override
    public void flushLog(PictureMoreFragment listener) {
        listener.flush();
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        // The source must be a ByteBuffer, or the cast throws ClassCastException.
        retriever.setDataSource(new ByteBufferDataSource((ByteBuffer) source));
    }

    @Override
    public void onInstallResult(int resultCode, Object data) {
        String message = "";
        // Codes 10 and 11 get the skip-file messages, and 1–8 get their named results. Any other
        // code leaves the message empty.
        if (resultCode != 10 && resultCode != 11) {
            switch (resultCode) {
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
            }
        } else {
            message = resultCode == 10 ? "RESULT_INSTALL_SKIP_FILE_SUCCESS" : "RESULT_DELETE_SKIP_FILE_SUCCESS";
        }
        // Only codes 6, 7 and 8 are logged, as errors. For those codes `data` must be a Throwable
        // or null, or the cast throws.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
    }

    @Override
    public InsetsSnapshot m(View view, InsetsSnapshot insets, InsetsPadding padding) {
        boolean isRtl = false;
        // Kind 6 adds the top and bottom insets and only the start-side inset. The default kind
        // leaves the top alone and adds the bottom inset plus insets on both start and end.
        switch (this.kind) {
            case 6:
                int top = padding.top;

                padding.top = insets.top() + top;
                padding.bottom += insets.bottom();
                WeakHashMap pagerRegistry = Pager.registry;
                // Layout direction 1 is RTL, where the right inset is added at the start edge. For
                // example, left 0 and right 24 in RTL add 24 to `start`.
                boolean rtl = view.getLayoutDirection() == 1;
                int left = insets.left();
                int right = insets.right();
                padding.start += rtl ? right : left;
                view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
                return insets;
            default:
                padding.bottom += insets.bottom();

                WeakHashMap registry = Pager.registry;
                if (view.getLayoutDirection() == 1) {
                    isRtl = true;
                }

                int leftInset = insets.left();
                int rightInset = insets.right();
                padding.start += isRtl ? rightInset : leftInset;
                // The end edge takes the opposite inset from the start edge, so LTR adds the right
                // inset and RTL adds the left one.
                padding.end += isRtl ? leftInset : rightInset;
                view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
                return insets;
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }

    @Override
    public List getItems() {
        return null;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public List getExtraItems() {
        return null;
    }

    public void logPlayCore(String message) {
        Log.isLoggable("PlayCore", 5);
    }

    @Override
    public void onFailure(Throwable throwable) {
        StateChecks.checkState("In-progress recording shouldn't be null", false);
        throw null;
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;

        LogTags.register("Recorder");
        throw new AssertionError("Attempted to finalize in-progress recording, but no recording is in progress.");
    }

    @Override
    public void onCustomEvent(long timestamp, String message) {
    }

    @Override
    public String getLabel() {
        return null;
    }

    /** ResultCallback: no job hands this class a saved picture, so the path is not used. */
    @Override
    public void onResult(String bmpPath) {
    }
}
