/*
 * Static helpers for an Android app, grouped by concern. Watermark text is read and upserted in
 * the shared xUtils DbManager held by DatabaseHolder.db, with each row matched by its waterMarkTag
 * column. Trace checks and counters use the public API from SDK 29 and reflection on older
 * releases, caching the reflected Method objects and the tag in static fields. The rest covers GL
 * texture matrix transforms, a feature-flag cache in the "hsdp_feature_cache" SharedPreferences,
 * HTTP engine creation, and small character, radix and block checks. On older releases,
 * traceCounter reads traceTag, which only isTraceEnabled loads, so it stays 0 until isTraceEnabled
 * has run.
 */
package app.util2;

import app.shape.ViewTransitionHolder;

import app.view.MultiModeDispatcher;

import ads_mobile_sdk.gn;

import android.content.Context;
import android.content.SharedPreferences;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;

import netconfig.ManifestFlags;

import netengine.EngineFactory;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.common.collect.f0_2;
import com.google.common.collect.j0_2;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.WMContentBean;

import crypto.KeyHandler;

import database2.DatabaseHolder;

import logging.LogUtil;

import ranges.NumberRange;

import tracing.TraceApi29;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.SortedSet;

import org.chromium.net.ApiVersion;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

public abstract class AppHelper {
    public static volatile HelperState instance = null;

    /**
     * Rejects any key that is not exactly 32 bytes. That InvalidKeyException, and anything
     * KeyHandler.handle throws, is rethrown unwrapped and undeclared.
     */
    public AppHelper(byte[] key) {
        try {
            if (key.length != 32) {
                throw new InvalidKeyException("The key length in bytes must be 32.");
            }
            KeyHandler.handle(key);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    public AppHelper() {}

    public abstract void applyOffset(ViewTransitionHolder holder, float offsetX, float offsetY);

    /**
     * Accepts radix 2 through 36 inclusive, so 36 passes and 37 or 1 throws
     * IllegalArgumentException, whose message ends with the NumberRange(2, 36, 1).
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) {
            return;
        }
        StringBuilder builder = gn.u(radix, "radix ", " was not in valid range ");
        builder.append(new NumberRange(2, 36, 1));
        throw new IllegalArgumentException(builder.toString());
    }

    public static final boolean charsEqualIgnoreCase(char c, char c1, boolean ignoreCase) {
        if (c == c1) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Comparing uppercase forms first, then the lowercase of those uppercase forms, also
        // matches characters whose uppercase forms differ but fold to the same lowercase.
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c1);
        if (upperCase == upperCase2) {
            return true;
        }
        return Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    /**
     * Returns the first row whose waterMarkTag equals tag, or null when there is none; a
     * DbException is printed and also yields null, so callers cannot tell a failure from a miss.
     */
    public static WMContentBean queryContentByTag(DbManager dbManager, String tag) {
        WMContentBean bean = null;
        try {
            bean = (WMContentBean)dbManager.selector(WMContentBean.class).where("waterMarkTag", "=", tag).findFirst();
            return bean;
        } catch (DbException exception) {
            exception.printStackTrace();
        }
        return bean;
    }

    public static WMContentBean findContentByTag(String tag) {
        DbManager db = DatabaseHolder.db;
        // Null when the database is not yet set or the tag is null.
        if (db != null && tag != null) {
            return queryContentByTag(db, tag);
        }
        return null;
    }
    public static String getContentByTag(String tag) {
        DbManager db = DatabaseHolder.db;
        if (db != null && tag != null) {
            WMContentBean bean = queryContentByTag(db, tag);
            // Also returns null when the row exists but its content field is null.
            if (bean != null) {
                return bean.content;
            }
        }
        return null;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values, e.g. 10dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int)((dp * BaseApplication.instance.getResources().getDisplayMetrics().density) + 0.5f);
    }

    // Doubles a 16-byte block in GF(2^128): shift left by one bit, reduce with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        if (block.length == 16) {
            byte[] result = new byte[16];
            for (int i = 0; i < 16; i++) {
                // Each byte is shifted left, and the masking keeps only its low eight bits.
                result[i] = (byte)(255 & block[i] << 1);
                if (i < 15) {
                    // The top bit of the next byte carries into the low bit of this one; the last
                    // byte has no next byte, so it gets nothing.
                    result[i] = (byte)((block[i + 1] >> 7 & 1) | result[i]);
                }
            }
            // block[0] is a signed byte, so the shift yields 0 or -1 (all ones); masking with 135
            // applies the reduction only when the block's top bit was set.
            result[15] = (byte)((135 & block[0] >> 7) ^ result[15]);
            return result;
        } else {
            // Any length other than 16 is reported and returns null, so callers must check for
            // null.
            LogUtil.reportError("value must be a block.");
            return null;
        }
    }

     public static boolean hasSameComparator(Collection collection, Comparator comparator) {
         // Both calls throw NullPointerException early on null arguments.
         comparator.getClass();
         collection.getClass();
         Comparator comparator2;
         if (collection instanceof SortedSet) {
             comparator2 = ((SortedSet) collection).comparator();
             // A SortedSet using natural ordering reports a null comparator, which is replaced by
             // j0_2.a before the comparison.
             if (comparator2 == null) {
                 comparator2 = j0_2.a;
             }
         } else if (!(collection instanceof f0_2)) {
             // Collections that are neither SortedSet nor f0_2 never match.
             return false;
         } else {
             comparator2 = ((f0_2) collection).d;
         }
         return comparator.equals(comparator2);
     }

    /**
     * Loaded only by isTraceEnabled on releases below 29 and reused by traceCounter there.
     */
    public static long traceTag;
    public static Method isTagEnabledMethod;
    public static Method traceCounterMethod;
    public static boolean isTraceEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return TraceApi29.isEnabled();
        }
        // Older releases: reach the hidden Trace API through reflection.
        try {
            // Both cached values are filled together on the first call, keyed on
            // isTagEnabledMethod being null.
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean)isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            // Exceptions thrown inside the invoked method are unwrapped: runtime ones propagate,
            // and other causes go to c_2.m before returning false. Reflection failures simply
            // return false.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                com.google.gson.internal.c_2.m(cause);
                return false;
            }
            return false;
        }
    }

    public static final boolean isSpace(char c) {
        // Either test suffices, so a non-breaking space, which isWhitespace rejects but
        // isSpaceChar accepts, counts as space.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static final boolean requiresBody(String method) {
        method.getClass();
        // The match is case-sensitive, so "get" returns true; only exact "GET" and "HEAD" return
        // false.
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    /**
     * Translating to the centre, rotating about the z axis and translating back pivots the
     * rotation on (0.5, 0.5) of the unit texture square, not on the origin; reordering the calls
     * moves the pivot.
     */
    public static void rotateAroundCenter(float degrees, float[] matrix) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors y around 0.5, so y becomes 1 - y, e.g. 0.2 maps to 0.8, while x and z are unchanged.
     */
    public static void flipVertical(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    public static void traceCounter(int value, String counterName) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Counter names are cut to at most 127 characters on every path.
            TraceApi29.setCounter(value, truncateTraceName(counterName));
            return;
        }
        String truncated = truncateTraceName(counterName);
        try {
            if (traceCounterMethod == null) {
                traceCounterMethod = Trace.class.getMethod("traceCounter", long.class, String.class, int.class);
            }
            // Uses the cached traceTag, which is 0 unless isTraceEnabled has already loaded it.
            traceCounterMethod.invoke(null, traceTag, truncated, value);
        } catch (Exception e) {
            // Only exceptions from inside traceCounter itself are acted on; reflection lookup
            // failures are dropped silently.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                com.google.gson.internal.c_2.m(cause);
            }
        }
    }

    public static String truncateTraceName(String counterName) {
        // A 200-character name keeps its first 127 characters; names of 127 or fewer are returned
        // unchanged.
        return counterName.length() <= 127 ? counterName : counterName.substring(0, 127);
    }

    /**
     * Upserts by tag. An existing row keeps its other fields and only content2 changes; a new row
     * gets the current time in milliseconds as its id. A null database, content or tag makes the
     * call a no-op.
     */
    public static void saveContent2(String content2,String waterMarkTag) {
        DbManager db = DatabaseHolder.db;
        if (db != null && content2 != null && waterMarkTag!=null) {
            WMContentBean bean = queryContentByTag(db,waterMarkTag);
            if (bean == null) {
                bean = new WMContentBean();
                bean.id = System.currentTimeMillis();
            }
            bean.waterMarkTag = waterMarkTag;
            bean.content2 = content2;
            try {
                db.saveOrUpdate(bean);
            } catch (DbException exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Same upsert as saveContent2, but it writes only content3.
     */
    public static void saveContent3(String content3,String waterMarkTag) {
        DbManager db = DatabaseHolder.db;
        if (db != null && content3 != null && waterMarkTag!=null) {
            WMContentBean bean = queryContentByTag(db,waterMarkTag);
            if (bean == null) {
                bean = new WMContentBean();
                bean.id = System.currentTimeMillis();
            }
            bean.waterMarkTag = waterMarkTag;
            bean.content3 = content3;
            try {
                db.saveOrUpdate(bean);
            } catch (DbException exception) {
                exception.printStackTrace();
            }
        }
    }

    public static MultiModeDispatcher createHttpEngine(Context context) {
        boolean implPresent;
        try {
            // Passing false loads the class without running its static initializers; only its
            // presence is checked.
            Class.forName("org.chromium.net.impl.zzei", false, ManifestFlags.class.getClassLoader());
            implPresent = true;
        } catch (ClassNotFoundException e) {
            implPresent = false;
        }
        // Telemetry defaults to on only when the implementation class is absent.
        boolean telemetryEnabled = ManifestFlags.load(context).getBoolean("android.net.http.EnableTelemetry", !implPresent);
        ApiVersion.getCronetVersion();
        // The engine factory gets the context, a true flag and the telemetry choice from the
        // manifest.
        return EngineFactory.create(context, true, telemetryEnabled);
    }

    public static x3_2 wrapValue(x3_2 supplier) {
        // Values already of type a4_2 or y3_2 are returned unchanged, so repeated calls do not
        // nest wrappers.
        if ((supplier instanceof a4_2) || (supplier instanceof y3_2)) {
            return supplier;
        }
        // Serializable suppliers are wrapped in y3_2; any other supplier goes into the field a of
        // a new a4_2.
        if (supplier instanceof Serializable) {
            return new y3_2(supplier);
        }
        a4_2 wrapper = new a4_2();
        wrapper.a = supplier;
        return wrapper;
    }

    /**
     * Copies only keys prefixed with "flag_" into the cache, without clearing keys already stored.
     * Boolean, Integer, Long, Float, String and String-collection values are kept, and other types
     * such as Double are skipped. A null bundle does nothing.
     */
    public static void storeFeatureFlags(Context context, Bundle bundle) {
        boolean shouldSave;
        if (bundle != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("hsdp_feature_cache", 0).edit();
            boolean changed = false;
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (key != null && key.startsWith("flag_") &&
                        !"last_sync_timestamp".equals(key)) {
                    Object value = bundle.get(key);
                    if (value instanceof Boolean) {
                        editor.putBoolean(key, ((Boolean) value).booleanValue());
                        changed = true;
                    } else if (value instanceof Integer) {
                        editor.putInt(key, ((Integer) value).intValue());
                        changed = true;
                    } else if (value instanceof Long) {
                        editor.putLong(key, ((Long) value).longValue());
                        changed = true;
                    } else if (value instanceof Float) {
                        editor.putFloat(key, ((Float) value).floatValue());
                        changed = true;
                    } else if (value instanceof String[]) {
                        HashSet hashSet = new HashSet();
                        // Null entries are dropped, since a string set stores only non-null
                        // strings.
                        for (String item : (String[]) value) {
                            if (item != null) {
                                hashSet.add(item);
                            }
                        }
                        editor.putStringSet(key, hashSet);
                        changed = true;
                    } else {
                        if (value instanceof ArrayList) {
                            ArrayList arrayList = (ArrayList) value;
                            HashSet hashSet2 = new HashSet();
                            int size = arrayList.size();
                            for (int i = 0; i < size; i++) {
                                Object element = arrayList.get(i);
                                // Elements of the list that are not strings are skipped.
                                if (element instanceof String) {
                                    hashSet2.add((String) element);
                                }

                            }
                            editor.putStringSet(key, hashSet2);
                            changed = true;
                        } else if (value instanceof String) {
                            editor.putString(key, (String) value);
                            changed = true;
                        }
                    }

                }
            }
            shouldSave = changed;
            // The sync timestamp is written only when at least one flag was stored; apply()
            // commits asynchronously.
            if (shouldSave) {
                editor.putLong("last_sync_timestamp", System.currentTimeMillis());
                editor.apply();
                return;
            }
        }
    }

    /**
     * Stale when no sync was ever recorded, or when the timestamp or the key is stored under
     * another type. Stale also when the key's boolean is true. With a sync one hour ago, 3,600,000
     * ms is within the limit, so the result is false.
     */
    public static boolean isFlagStale(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("hsdp_feature_cache", 0); long lastSync = 0L;
        try {lastSync = sharedPreferences.getLong("last_sync_timestamp", 0);
        } catch (ClassCastException e) {}
        if (lastSync == 0) {
            return true;
        }
        try {
            if (sharedPreferences.getBoolean(key, false)) {
                return true;
            }
            // Stale when the clock went backwards or the last sync is older than four hours.
            long currentTimeMillis = System.currentTimeMillis();
            return currentTimeMillis < lastSync ? true : currentTimeMillis - lastSync > 14400000L;
        } catch (ClassCastException e2) {
            return true;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the throwable propagates as-is
        // without being checked or wrapped.
        throw (T) thrown;
    }
}
