/*
 * Static helpers for index and range checks, progression arithmetic, byte escaping, lenient string
 * formatting, date labels and themed drawable loading, plus calls that build, load and show banner
 * and native ads. The check helpers share one message builder, positionIndexMessage, and
 * formatTemplate relies on safeToString for each argument. Two static fields hold shared state:
 * compatDrawablesEnabled, which loadDrawable switches off for good after a NoClassDefFoundError,
 * and fixedTimeMillis, which pins the clock for getWeekdayLabels. The ad loaders read integer
 * flags from PreferenceStore's SharedPreferences before building requests. Subclasses must supply
 * getNumber and getItem.
 */
package ads;

import ads_mobile_sdk.fn;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.impl.d1_2;
import androidx.camera.core.impl.e1_2;

import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.melvevel.project.R;
import com.melvevel.project.data.db.BabyBean;

import banner.BannerLoadCallback;

import completion.ResultFuture;

import database2.DatabaseHolder;

import futures.FutureUtils;
import futures.ListFuture;
import futures.TimeoutTask;

import listeners.NativeLoadListener;

import model.ModelItem;

import app.prefs.PreferenceStore;
import com.melvevel.project.util.TimeFormatUtil;

import res.ResourceCache;

import support.Errors;
import app.ads.AdCallback;

import text.Formats;

import themes.ThemeContextWrapper;

import util.DelayedExecutor;
import util.TaskExecutor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public abstract class AdHelper {

    /**
     * Read and written only by loadDrawable: starts true, becomes false once the compat path
     * throws NoClassDefFoundError, and is never set back, so later calls go straight to the
     * framework lookup. volatile makes that switch visible to other threads.
     */
    public static volatile boolean compatDrawablesEnabled = true;
    /**
     * Zero means use the system clock; any other value makes getWeekdayLabels format this instant
     * instead.
     */
    public static long fixedTimeMillis;

    /**
     * Builds the message for a failed position check; callers reach it only after index <= size
     * has failed, so a non-negative index here means index > size. Example: index 7, size 5, desc
     * "end index" gives "end index (7) must not be greater than size (5)".
     */
    public static String positionIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return Formats.format("%s (%s) must not be negative", desc, index);
        }
        // The negative-index case is tested first, so a negative size is only looked at when the
        // index itself is non-negative.
        if (size >= 0) {
            return Formats.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        // A negative size is reported through Errors.illegalArgument with a message built by fn.j;
        // null is returned only if that call comes back.
        Errors.illegalArgument(fn.j(size, "negative size: "));
        return null;
    }

    /**
     * Valid element indexes are 0 to size - 1, so index == size fails here. Example: index 5, size
     * 5 throws IndexOutOfBoundsException "index (5) must be less than size (5)".
     */
    public static void requireIndexInRange(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                // A negative size with a non-negative index goes to Errors.illegalArgument instead
                // of IndexOutOfBoundsException.
                Errors.illegalArgument(fn.j(size, "negative size: "));
                return;
            }
            message = Formats.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Formats.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Unlike requireIndexInRange this accepts index == size, the slot just past the last element,
     * so index 5 with size 5 passes.
     */
    public static void requirePositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        Errors.indexOutOfBounds(positionIndexMessage(index, size, "index"));
    }

    /**
     * Accepts 0 <= start <= end <= size; an empty range with start == end is valid, even at size.
     */
    public static void requirePositionRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            // The message is chosen in a fixed order: a bad start first, then a bad end, else the
            // ends are reversed. Example: start 3, end 2, size 5 gives "end index (2) must not be
            // less than start index (3)".
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Formats.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : positionIndexMessage(end, size, "end index")
                    : positionIndexMessage(start, size, "start index"));
        }
    }

    /**
     * The message is built by the caller before the call, so its cost is paid even when the
     * condition holds.
     */
    public static void require(String message, boolean condition) {
        if (condition) {
            return;
        }
        Errors.fail(message);
    }

    /**
     * Last element of the progression from start towards end with the given step.
     */
    public static final int progressionEnd(int start, int end, int step) {
        // A negative step means a descending progression; a zero step is rejected and 0 is
        // returned only if Errors.illegalArgument comes back.
        if (step <= 0) {
            if (step >= 0) {
                Errors.illegalArgument("Step is zero.");
                return 0;
            } else if (start <= end) {
                // Descending with start already at or below end: end is returned unchanged.
                return end;
            } else {
                // Java's % keeps the sign of the dividend, so each remainder is shifted into 0 to
                // modulus - 1 before it is compared. Example: start 10, end 1, step -4 gives
                // modulus 4, startMod 2, endMod 1, difference 1, so end becomes 2, the last of 10,
                // 6, 2.
                int modulus = -step;
                int startMod = start % modulus;
                if (startMod < 0) {
                    startMod += modulus;
                }
                int endMod = end % modulus;
                if (endMod < 0) {
                    endMod += modulus;
                }
                int difference = (startMod - endMod) % modulus;
                if (difference < 0) {
                    difference += modulus;
                }
                end += difference;
            }
        } else if (start >= end) {
            // Ascending with start at or past end: end is returned unchanged.
            return end;
        } else {
            // end is moved down to the nearest value congruent to start. Example: start 1, end 10,
            // step 4 gives endMod 2, startMod 1, difference 1, result 9 from 1, 5, 9. A negative
            // start such as -3 with step 4 has remainder -3, which is normalized to 1.
            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }
            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            int difference = (endMod - startMod) % step;
            if (difference < 0) {
                difference += step;
            }
            end -= difference;
        }
        return end;
    }

    /**
     * Puts a new AdView into the container, sizes it to the container width, builds a collapsible
     * or plain request and starts the load, then returns the view at once without waiting for the
     * result. Null activity or container, or any exception while setting up, returns null.
     */
    public static AdView loadBanner(final Activity activity, final FrameLayout container, boolean allowCollapsible) {
        if (activity == null || container == null) {
            return null;
        }
        Thread.currentThread().getName();
        SharedPreferences preferences = PreferenceStore.instance.prefs;
        boolean useCollapsible = false;
        // A stored value of 1 forces a plain banner; any other value, including the default 0 when
        // the key is absent, lets allowCollapsible decide.
        if (preferences.getInt("key_show_advert_isBannerExtras", 0) != 1) {
            useCollapsible = allowCollapsible;
        }
        try {
            final AdView adView = new AdView(activity);
            // Clearing first means repeated calls replace the banner rather than stacking several
            // views in the container.
            container.removeAllViews();
            container.addView(adView);
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // getWidth() is 0 before the container has been laid out, so the full screen width in
            // pixels is used instead.
            float width = container.getWidth();
            if (width == 0.0f) {
                width = displayMetrics.widthPixels;
            }
            // Pixels to dp, truncated: 1080 px at density 2.75 is 392.7, giving 392.
            int widthDp = (int) (width / density);
            AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(widthDp, 60);
            BannerAdRequest request;
            if (useCollapsible) {
                Bundle bundle = new Bundle();
                // The collapsible extra goes with the request; the other branch sends a plain one.
                bundle.putString("collapsible", "bottom");
                request = new BannerAdRequest.Builder("YOUR_BANNER_AD_UNIT_ID", adSize).setExtras(bundle).build();
            } else {
                request = new BannerAdRequest.Builder("YOUR_BANNER_AD_UNIT_ID", adSize).build();
            }
            // Completion is reported through the new BannerLoadCallback, not through this method's
            // return value.
            adView.loadAd(request, new BannerLoadCallback());
            return adView;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Inflates R.layout.ad_unified, fills its headline, body, call-to-action and icon from the ad,
     * registers each view with the NativeAdView and swaps it into the container. Null activity,
     * container or ad does nothing.
     */
    public static void showNativeAd(Activity activity, FrameLayout container, NativeAd nativeAd) {
        if (activity == null || container == null || nativeAd == null) {
            return;
        }
        Thread.currentThread().getName();
        NativeAdView nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        TextView headlineView = (TextView) nativeAdView.findViewById(R.id.ad_headline);
        TextView bodyView = (TextView) nativeAdView.findViewById(R.id.ad_body);
        Button button = (Button) nativeAdView.findViewById(R.id.ad_call_to_action);
        ImageView imageView = (ImageView) nativeAdView.findViewById(R.id.ad_app_icon);
        MediaView mediaView = (MediaView) nativeAdView.findViewById(R.id.ad_media);
        // The headline is set without a null check; body, call-to-action and icon are each hidden
        // with GONE when absent, so the layout collapses around them.
        headlineView.setText(nativeAd.getHeadline());
        String body = nativeAd.getBody();
        if (body != null) {
            bodyView.setText(body);
            bodyView.setVisibility(View.VISIBLE);
        } else {
            bodyView.setVisibility(View.GONE);
        }

        String callToAction = nativeAd.getCallToAction();
        if (callToAction != null) {
            button.setText(callToAction);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        NativeAd.Image icon = nativeAd.getIcon();
        Drawable drawable;
        // The icon is shown only when both the image and its drawable are non-null.
        if (icon != null && (drawable = icon.getDrawable()) != null) {
            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Each asset view is registered with the NativeAdView before the ad is registered with the
        // media view.
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(button);
        nativeAdView.setIconView(imageView);
        nativeAdView.registerNativeAd(nativeAd, mediaView);
        // The container is cleared so this ad view ends up as its only child.
        container.removeAllViews();
        container.addView(nativeAdView);
    }

    /**
     * Escapes the bytes with C-style escapes; other non-printable bytes become octal sequences.
     */
    public static String escapeBytes(ByteString bytes) {
        int size = bytes.size();
        StringBuilder sb = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            byte b = bytes.b(i);
            // 34, 39 and 92 are the ASCII codes for double quote, single quote and backslash; each
            // is written with a leading backslash.
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        // Control bytes 7 to 13 map to the C escapes \a, \b, \t, \n, \v, \f and
                        // \r.
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                continue;
                            case 8:
                                sb.append("\\b");
                                continue;
                            case 9:
                                sb.append("\\t");
                                continue;
                            case 10:
                                sb.append("\\n");
                                continue;
                            case 11:
                                sb.append("\\v");
                                continue;
                            case 12:
                                sb.append("\\f");
                                continue;
                            case 13:
                                sb.append("\\r");
                                continue;
                            default:
                                // byte is signed, so values 0x80 to 0xFF arrive negative and also
                                // take this branch. Three octal digits come from bits 7-6, 5-3 and
                                // 2-0, and adding 48 turns each into a digit character. Example:
                                // 0xC8 (-56) yields digits 3, 1, 0, written as \310; byte 1 is
                                // written as \001.
                                if (b < 32 || b > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                } else {
                                    // Printable ASCII from 32 to 126 is copied unchanged.
                                    sb.append((char) b);
                                }
                                continue;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns every BabyBean row sorted on babyId, with true passed as xUtils' descending flag.
     * Returns null when DatabaseHolder.db has not been set or when the query throws DbException.
     */
    public static List findAllBabies() {
        DbManager manager = DatabaseHolder.db;
        if (manager == null) {
            return null;
        }
        try {
            return manager.selector(BabyBean.class).orderBy("babyId", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tries n3_2.y first, wrapping resourceContext in a ThemeContextWrapper when a theme is given.
     * A NoClassDefFoundError disables that path for good. An IllegalStateException is rethrown
     * when both contexts belong to the same package, otherwise resourceContext.getDrawable is
     * used. A missing resource, or compat being disabled, falls through to the framework lookup.
     */
    public static Drawable loadDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
        try {
            if (compatDrawablesEnabled) {
                return n3_2.y(theme != null ? new ThemeContextWrapper(resourceContext, theme) : resourceContext, resId);
            }
        } catch (NoClassDefFoundError e) {
            compatDrawablesEnabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return resourceContext.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
        }
        // Without an explicit theme the resource context's own theme is used.
        Resources.Theme drawableTheme = theme == null ? resourceContext.getTheme() : theme;
        Resources resources = resourceContext.getResources();
        ThreadLocal cachedValue = ResourceCache.threadValue;
        return resources.getDrawable(resId, drawableTheme);
    }

    /**
     * Both branches end in dateLabelsAt; with fixedTimeMillis at 0 the current time is passed.
     */
    public static ArrayList<String> getWeekdayLabels(int patternIndex) {
        long fixedTime = fixedTimeMillis;
        if (fixedTime == 0L) {
            return dateLabelsAt(patternIndex, System.currentTimeMillis());
        }
        return dateLabelsAt(patternIndex, fixedTime);
    }

    /**
     * Formats the time once with the chosen pattern plus " HH:mm EEEE", then splits on spaces into
     * date, time and weekday parts. The pattern must contain no space, or the parts shift;
     * patternIndex must be a valid index into TimeFormatUtil.getTimeFormats(). A timeMillis of 0 means
     * now.
     */
    public static ArrayList dateLabelsAt(int patternIndex, long timeMillis) {
        ArrayList labels = new ArrayList<>();
        long millis = timeMillis == 0L ? System.currentTimeMillis() : timeMillis;
        String pattern = TimeFormatUtil.getTimeFormats().get(patternIndex);
        Date date = new Date(millis);
        String[] parts = new SimpleDateFormat(pattern + " HH:mm EEEE").format(date).split(" ");
        String datePart = parts[0];
        String timePart = parts[1];
        String weekdayPart = parts[2];
        String dateTime = datePart.concat(" ").concat(timePart);
        String dateWeekday = datePart.concat(" ").concat(weekdayPart);
        String weekdayTime = weekdayPart.concat(" ").concat(timePart);
        String dateWeekdayTime = dateWeekday.concat(" ").concat(timePart);
        // Callers pick by position: with parts D, T and W the list is "D T", "D W", "W T", "D", "D
        // W T", "W", "T".
        labels.add(dateTime);
        labels.add(dateWeekday);
        labels.add(weekdayTime);
        labels.add(datePart);
        labels.add(dateWeekdayTime);
        labels.add(weekdayPart);
        labels.add(timePart);
        return labels;
    }

    /**
     * clone returns a new array of the same length; a null source throws NullPointerException.
     */
    public static final float[] copyFloats(float[] source) {
        return source.clone();
    }

    /**
     * When the originAds flag is 1, callback.onAdLoaded(null) is called and nothing is loaded.
     * Otherwise a NATIVE-only request goes to the native ad loader. Results reach the callback
     * through the NativeLoadListener. A null activity returns without calling the callback.
     */
    public static void loadNativeAd(Activity activity, AdCallback callback) {
        if (activity == null) {
            return;
        }
        Thread.currentThread().getName();

        if (PreferenceStore.instance.prefs.getInt("key_show_advert_originAds", 0) == 1) {
            callback.onAdLoaded(null);
            return;
        }
        Log.e("ceshi", "refreshOriginAd: \u52a0\u8f7d\u539f\u751f\u5e7f\u544a");
        List requestedTypes = Arrays.asList(new NativeAd.NativeAdType[]{NativeAd.NativeAdType.NATIVE});
        NativeAdRequest request = new NativeAdRequest.Builder("YOUR_NATIVE_AD_UNIT_ID", requestedTypes).build();
        NativeLoadListener listener = new NativeLoadListener(3, activity, callback, false);
        // The listener built above receives the outcome.
        NativeAdLoader.load(request, listener);
    }

    /**
     * Wraps each surface's c() future, combines them into one ListFuture and gives that a
     * TimeoutTask with 5000 on the scheduler. e1_2 then continues on the executor with the
     * original surfaces list. An empty list gives a combined future over no elements.
     */
    public static ResultFuture collectSurfaces(List surfaces, TaskExecutor executor, DelayedExecutor scheduler) {
        ArrayList futures = new ArrayList<>();
        Iterator iterator = surfaces.iterator();
        while (iterator.hasNext()) {
            futures.add(FutureUtils.wrap(((d1_2) iterator.next()).c()));
        }
        ListFuture combined = FutureUtils.collect(futures);
        ResultFuture timed = com.google.firebase.b_2.j(new TimeoutTask(5000L, combined, scheduler, 1));
        return com.google.firebase.b_2.j(new e1_2(0, timed, executor, surfaces));
    }

    /**
     * Appends the decimal number to the prefix: (7, "id") gives "id7"; a null prefix gives "null7"
     * under Java string concatenation.
     */
    public static String concatNumber(int number, String prefix) {
        return prefix + number;
    }

    /**
     * Replaces each "%s" with the next argument; arguments left over are appended in square brackets.
     */
    public static String formatTemplate(String template, Object... args) {
        // 16 characters per argument is only an initial capacity hint; the builder grows as
        // needed.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int start = 0;
        // Stops at the first missing "%s". Example: "a %s b %s" with one argument gives "a 1 b
        // %s"; with arguments 1, 2, 3 it gives "a 1 b 2 [3]".
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, start, indexOf);
            sb.append(safeToString(args[argIndex]));
            start = indexOf + 2;
            argIndex++;
        }
        // The tail after the last used placeholder is copied, including any unused "%s".
        sb.append(template, start, template.length());
        if (argIndex < args.length) {
            String separator = " [";
            while (argIndex < args.length) {
                sb.append(separator);
                sb.append(safeToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Null becomes "null". A toString that throws is logged at WARNING and turned into
     * "<Class@hexhash threw ExceptionClass>", so formatting never fails because of one argument.
     */
    public static String safeToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String className = value.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(value));
            String description = fn.s(new StringBuilder(className.length() + 1 + String.valueOf(hash).length()),
                    className, "@", hash);
            // java.util.logging is used with fixed logger, class and method names; the exception
            // is attached to the log record.
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings",
                    "lenientToString", "Exception during lenientFormat for ".concat(description), e);
            String exceptionName = e.getClass().getName();
            StringBuilder sb = new StringBuilder(description.length() + 8 + exceptionName.length() + 1);
            fn.B(sb, "<", description, " threw ", exceptionName);
            return sb.append(">").toString();
        }
    }

    /**
     * Abstract and never called within this class; subclasses define the value.
     */
    public abstract Integer getNumber();

    public abstract ModelItem getItem();
}
