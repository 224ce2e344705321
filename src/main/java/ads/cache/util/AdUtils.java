/*
 * Collects static helpers that mostly stand apart: sharing a file through a chooser intent with a
 * content URI, sizing and loading banner and native ads into a FrameLayout, resolving drawables
 * with a fallback path, probing an image stream with a list of header parsers, converting between
 * ints and scheduling enums, and parsing cookie-style dates. shareFile relies on getVideoUri, the
 * banner code on the sizing helpers, and parseHttpDate on findTokenEnd. The one mutable state read
 * here is adsAvailable, which getDrawableCompat clears once a class is missing. Subclasses must
 * supply pause and destroy hooks for an ad.
 */
package ads.cache.util;

import ads_mobile_sdk.gn;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.a0_2;

import banner.BannerLoadCallback;

import bf.q0_2;

import app.ads.AdCallback;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.common.util.concurrent.g0_2;
import com.melvevel.project.R;


import g3.c0_2;
import g3.f0_2;
import g3.u_2;

import h4.x_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import listeners.NativeLoadListener;


public abstract class AdUtils {
    /**
     * Builds an ACTION_SEND intent whose stream extra is a content URI for the file, wraps it in a
     * chooser and starts it only if some activity can handle the send. Video files go through the
     * media store lookup; every other type uses the FileProvider authority formed from the package
     * name plus ".fileprovider". Any exception, such as FileProvider rejecting a file outside its
     * configured paths, is swallowed, so callers get no signal of failure.
     */
    public static void shareFile(Context context, File fileToShare, String mimeType, String chooserTitle) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            Uri uri = "video/*".equals(mimeType)
                    ? AdUtils.getVideoUri(context, fileToShare)
                    : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileToShare);
            // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
            // read the content URI.
            sendIntent.addFlags(1);
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sendIntent.setType(mimeType);
            Intent shareIntent = Intent.createChooser(sendIntent, chooserTitle);
            // The inner send intent is resolved, not the chooser, so nothing opens when no app
            // accepts this MIME type.
            if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(shareIntent);
            }
        } catch (Exception ignored) {
        }
    }

    public static Uri getVideoUri(Context context, File videoFile) {
        Uri uri = null;
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                "_data=?",
                new String[]{videoFile.getAbsolutePath()},
                null
        );

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // Only the first matching row is used if several rows share the path.
                int videoId = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                uri = Uri.withAppendedPath(Uri.parse("content://media/external/video/media"), "" + videoId);
            }
            cursor.close();
        }

        if (uri == null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
            uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }

        return uri == null ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", videoFile) : uri;
    }

    /**
     * Reads an int count followed, per entry, by a UTF URI string and a descendants flag, adding
     * each pair as a trigger to the result's set a. Null input gives an empty result and a count
     * of zero or less reads nothing more; an IOException mid-stream is printed and the entries
     * read so far are kept, so a truncated array yields a partial result.
     */
    public static g3.g_2 deserializeContentUris(byte[] data) {
        g3.g_2 contentUriTriggers = new g3.g_2();
        if (data != null) {
            ByteArrayInputStream byteInput = new ByteArrayInputStream(data);
            ObjectInputStream objectInput = null;
            try {
                objectInput = new ObjectInputStream(byteInput);
                int count = objectInput.readInt();
                while (count > 0) {
                    Uri uri = Uri.parse(objectInput.readUTF());
                    boolean isTriggerForDescendants = objectInput.readBoolean();
                    g3.f_2 trigger = new g3.f_2(uri, isTriggerForDescendants);
                    contentUriTriggers.a.add(trigger);
                    count--;
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // objectInput stays null when the constructor fails reading the stream header, so
                // then only the byte stream is closed.
                if (objectInput != null) {
                    try {
                        objectInput.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                try {
                    byteInput.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return contentUriTriggers;
    }

    /**
     * Returns the screen height in dp when the requested orientation is 0 or equals the current
     * configuration orientation, otherwise the width, so asking about the other orientation swaps
     * the axes. Example: 2400 px at density 3.0 passes 800 to b_2.v.
     */
    public static int getScreenDimensionDp(Context context, int orientation) {
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (orientation == resources.getConfiguration().orientation || orientation == 0)
                ? org.chromium.support_lib_boundary.util.b_2.v(metrics.heightPixels / metrics.density)
                : org.chromium.support_lib_boundary.util.b_2.v(metrics.widthPixels / metrics.density);
    }

    /**
     * Picks a height by width band: above 655 dp it scales 90 per 728, above 632 it is 81, above
     * 526 it scales 60 per 468, above 432 it is 68, otherwise it scales 50 per 320. Example: width
     * 360 passes 360/320*50 = 56.25 to b_2.v. The cap is the smaller of 90 and b_2.u of 15% of the
     * screen dimension from getScreenDimensionDp.
     */
    public static AdSize createBannerAdSize(Context context, int widthDp, int orientation) {
        int maxHeightDp = Math.min(90, org.chromium.support_lib_boundary.util.b_2.u(getScreenDimensionDp(context, orientation) * 0.15));
        int heightDp;

        if (widthDp > 655) {
            heightDp = org.chromium.support_lib_boundary.util.b_2.v(widthDp / 728f * 90);
        } else if (widthDp > 632) {
            heightDp = 81;
        } else if (widthDp > 526) {
            heightDp = org.chromium.support_lib_boundary.util.b_2.v(widthDp / 468f * 60);
        } else if (widthDp > 432) {
            heightDp = 68;
        } else {
            heightDp = org.chromium.support_lib_boundary.util.b_2.v(widthDp / 320f * 50);
        }

        // The 50 dp floor is applied after the cap, so it wins when the screen-based cap falls
        // below 50.
        return new AdSize(widthDp, Math.max(Math.min(heightDp, maxHeightDp), 50));
    }

    /**
     * Scales 100 dp per 320 dp of width (480 passes 150 to b_2.v), lifts that to at least 100,
     * caps it at the smaller of 150 and b_2.u of 20% of the screen dimension, then floors at 50. A
     * cap below 100 overrides the 100 minimum but never goes under 50.
     */
    public static AdSize createLargeBannerAdSize(Context context, int widthDp, int orientation) {
        int maxHeightDp = Math.min(150, org.chromium.support_lib_boundary.util.b_2.u(getScreenDimensionDp(context, orientation) * 0.20));
        int heightDp = org.chromium.support_lib_boundary.util.b_2.v(widthDp / 320f * 100);
        int finalHeight = Math.max(Math.min(Math.max(100, heightDp), maxHeightDp), 50);
        return new AdSize(widthDp, finalHeight);
    }

    /**
     * Replaces the container's children with a new AdView, sizes an inline adaptive banner from
     * the container width, and starts a load reported to a new BannerLoadCallback. The AdView is
     * returned right after loadAd is called; null comes back on a null argument or any exception.
     */
    public static AdView loadBannerAd(Activity activity, FrameLayout adContainer, boolean isCollapsible) {
        if (activity == null || adContainer == null) return null;
        Thread.currentThread().getName();
        try {
            AdView adView = new AdView(activity);
            adContainer.removeAllViews();
            adContainer.addView(adView);

            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;

            float containerWidth = adContainer.getWidth();
            // getWidth is 0 before the container has been measured, so the display width in pixels
            // is used instead.
            if (containerWidth == 0.0f) {
                containerWidth = outMetrics.widthPixels;
            }
            // Converts pixels to dp with truncation; 1080 px at density 2.75 gives 392 dp.
            int containerWidthDp = (int) (containerWidth / density);

            // A max height of 60 dp is above both checks in createInlineAdaptiveAdSize, so that
            // call does not return null here.
            AdSize adSize = createInlineAdaptiveAdSize(containerWidthDp, 60);

            BannerAdRequest adRequest;
            // The collapsible extra with value bottom requests a collapsible banner anchored at
            // the bottom; otherwise a plain request is built.
            if (isCollapsible) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                adRequest = new BannerAdRequest.Builder("YOUR_BANNER_AD_UNIT_ID", adSize).setExtras(extras).build();
            } else {
                adRequest = new BannerAdRequest.Builder("YOUR_BANNER_AD_UNIT_ID", adSize).build();
            }

            adView.loadAd(adRequest, new BannerLoadCallback());
            return adView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Heights below 50 dp only log a warning and still produce a size; heights below 1 log an
     * error and return null, so callers must handle null. Example: 40 warns and returns a size, 0
     * logs both messages and returns null.
     */
    public static AdSize createInlineAdaptiveAdSize(int widthDp, int heightDp) {
        if (heightDp < 50) {
            Log.w("Ads",
                    "The maximum height set for the inline adaptive ad size was " + heightDp +
                            " dp, which is below the minimum recommended value of 50 dp.");
        }
        if (heightDp < 1) {
            Log.e("Ads", "Invalid maxHeight for inline adaptive banner: " + heightDp);
            return null;
        }
        return AdSize.getInlineAdaptiveBannerAdSize(widthDp, heightDp);
    }

    /**
     * Requests one ad of the NATIVE type; a null activity returns before any request, so the
     * callback is never reached then.
     */
    public static void loadNativeAd(Activity activity, AdCallback callback) {
        if (activity == null) return;
        Thread.currentThread().getName();
        List<NativeAd.NativeAdType> nativeAdTypes = Arrays.asList(NativeAd.NativeAdType.NATIVE);
        NativeAdRequest request = new NativeAdRequest.Builder("YOUR_NATIVE_AD_UNIT_ID", nativeAdTypes).build();

        NativeLoadListener listener = new NativeLoadListener(2, activity, callback, false);

        // Results reach the caller through the listener, not as a return value.
        NativeAdLoader.load(request, listener);
    }

    /**
     * Inflates the ad_unified layout, fills headline, body, call-to-action and icon from the ad,
     * registers the ad with the view and its media view, then swaps the view into the container.
     * The layout must hold views of these types under these five ids. Null optional assets hide
     * their views with GONE; the headline is set without a check.
     */
    public static void populateNativeAdView(Activity activity, FrameLayout adContainer, NativeAd nativeAd) {
        if (activity == null || adContainer == null || nativeAd == null) return;
        Thread.currentThread().getName();

        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        TextView headlineView = adView.findViewById(R.id.ad_headline);
        TextView bodyView = adView.findViewById(R.id.ad_body);
        Button ctaButton = adView.findViewById(R.id.ad_call_to_action);
        ImageView iconView = adView.findViewById(R.id.ad_app_icon);
        MediaView mediaView = adView.findViewById(R.id.ad_media);

        headlineView.setText(nativeAd.getHeadline());

        String body = nativeAd.getBody();
        if (body != null) {
            bodyView.setText(body);
            bodyView.setVisibility(View.VISIBLE);
        } else {
            bodyView.setVisibility(View.GONE);
        }

        String cta = nativeAd.getCallToAction();
        if (cta != null) {
            ctaButton.setText(cta);
            ctaButton.setVisibility(View.VISIBLE);
        } else {
            ctaButton.setVisibility(View.GONE);
        }

        NativeAd.Image icon = nativeAd.getIcon();
        // An icon present but without a drawable is treated like a missing icon.
        if (icon == null || icon.getDrawable() == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(icon.getDrawable());
            iconView.setVisibility(View.VISIBLE);
        }

        adView.registerNativeAd(nativeAd, mediaView);

        // Earlier children are removed so the container shows only this ad view.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }

    /**
     * Starts true and is set false once getDrawableCompat catches NoClassDefFoundError; from then
     * on every call skips the AppCompat path for the life of the process, and volatile makes that
     * change visible across threads.
     */
    public static volatile boolean adsAvailable = true;

    /**
     * Tries AppCompatResources first, wrapping safeContext with h.d_2 when a theme is given. An
     * IllegalStateException is rethrown when both contexts share a package name, otherwise the
     * platform getDrawable answers. A missing class or resource falls through to
     * Resources.getDrawable with the given theme or safeContext's own, which may itself throw
     * NotFoundException.
     */
    public static Drawable getDrawableCompat(Context appContext, Context safeContext, int resourceId, Resources.Theme theme) {
        try {
            if (adsAvailable) {
                Context themeContext = theme != null ? new h.d_2(safeContext, theme) : safeContext;
                return androidx.appcompat.content.res.AppCompatResources.getDrawable(themeContext, resourceId);
            }
        } catch (NoClassDefFoundError e) {
            adsAvailable = false;
        } catch (IllegalStateException e) {
            if (appContext.getPackageName().equals(safeContext.getPackageName())) throw e;
            return safeContext.getDrawable(resourceId);
        } catch (Resources.NotFoundException ignored) {
        }

        Resources.Theme resolvedTheme = theme == null ? safeContext.getTheme() : theme;
        Resources resources = safeContext.getResources();
        ThreadLocal threadLocal = o1.n_2.a;
        return resources.getDrawable(resourceId, resolvedTheme);
    }

    /**
     * Offers the stream to each parser in list order and returns the first type other than
     * UNKNOWN, or UNKNOWN for a null stream or when no parser matches. Every list element must be
     * an x3.f_2 or the cast throws. Streams without mark support are first wrapped in x_2 with the
     * pool, because the loop depends on mark and reset.
     */
    public static ImageHeaderParser.ImageType getImageType(List parsers, InputStream inputStream, b4.g_2 byteArrayPool) throws IOException {
        if (inputStream == null) return ImageHeaderParser.ImageType.UNKNOWN;
        if (!inputStream.markSupported()) inputStream = new x_2(inputStream, byteArrayPool);

        // 5242880 bytes is 5 MiB, the most any one parser may read before reset still rewinds to
        // this mark.
        inputStream.mark(5242880);
        int length = parsers.size();
        for (int i = 0; i < length; i++) {
            x3.f_2 parser = (x3.f_2) parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.b(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
            } finally {
                // Reset runs after a match and also when a parser throws, so the stream is rewound
                // to the mark before the result or the IOException leaves the method.
                inputStream.reset();
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same probe loop as getImageType, but calls parser method c with the pool and treats -1 as no
     * answer; a null stream or no match returns -1.
     */
    public static int getImageOrientation(List parsers, InputStream inputStream, b4.g_2 byteArrayPool) throws IOException {
        if (inputStream == null) return -1;
        if (!inputStream.markSupported()) inputStream = new x_2(inputStream, byteArrayPool);

        inputStream.mark(5242880);
        int length = parsers.size();
        for (int i = 0; i < length; i++) {
            x3.f_2 parser = (x3.f_2) parsers.get(i);
            try {
                int orientation = parser.c(inputStream, byteArrayPool);
                if (orientation != -1) return orientation;
            } finally {
                inputStream.reset();
            }
        }

        return -1;
    }

    /**
     * executor.getClass() throws NullPointerException for a null executor before the comparison.
     * The f0_2.INSTANCE singleton is returned as is; any other executor is wrapped in a q0_2 with
     * the wrapper.
     */
    public static Executor wrapExecutor(Executor executor, g0_2 wrapper) {
        executor.getClass();
        return executor == com.google.common.util.concurrent.f0_2.INSTANCE ? executor : new q0_2(executor, wrapper);
    }

    /**
     * Codes 0 and 1 map to EXPONENTIAL and LINEAR; any other code goes to o4.a_2.n with a message
     * naming it, and null is returned if that call returns.
     */
    public static g3.a_2 toBackoffPolicy(int value) {
        switch (value) {
            case 0: return g3.a_2.EXPONENTIAL;
            case 1: return g3.a_2.LINEAR;
            default:
                o4.a_2.n(gn.l(value, "Could not convert ", " to BackoffPolicy"));
                return null;
        }
    }

    /**
     * Codes 0 to 4 map directly; 5 maps to TEMPORARILY_UNMETERED only on API 30 and above, so on
     * older devices 5 takes the unknown-code path.
     */
    public static u_2 toNetworkType(int value) {
        switch (value) {
            case 0: return u_2.NOT_REQUIRED;
            case 1: return u_2.CONNECTED;
            case 2: return u_2.UNMETERED;
            case 3: return u_2.NOT_ROAMING;
            case 4: return u_2.METERED;
            default:
                if (Build.VERSION.SDK_INT >= 30 && value == 5) return u_2.TEMPORARILY_UNMETERED;
                o4.a_2.n(gn.l(value, "Could not convert ", " to NetworkType"));
                return null;
        }
    }

    /**
     * Codes 0 and 1 map to the two policies in the order shown; other codes take the same o4.a_2.n
     * path and return null.
     */
    public static c0_2 toOutOfQuotaPolicy(int value) {
        switch (value) {
            case 0: return c0_2.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            case 1: return c0_2.DROP_WORK_REQUEST;
            default:
                o4.a_2.n(gn.l(value, "Could not convert ", " to OutOfQuotaPolicy"));
                return null;
        }
    }

    /**
     * This numbering and toStateInt must stay inverse to each other, so changing one needs the
     * same change in the other.
     */
    public static f0_2 toWorkState(int value) {
        switch (value) {
            case 0: return f0_2.ENQUEUED;
            case 1: return f0_2.RUNNING;
            case 2: return f0_2.SUCCEEDED;
            case 3: return f0_2.FAILED;
            case 4: return f0_2.BLOCKED;
            case 5: return f0_2.CANCELLED;
            default:
                o4.a_2.n(gn.l(value, "Could not convert ", " to State"));
                return null;
        }
    }

    /**
     * FAILED gives 3 and toWorkState(3) gives FAILED back; the default branch passes the state to
     * a0_2.k and returns 0.
     */
    public static int toStateInt(f0_2 state) {
        switch (state) {
            case ENQUEUED: return 0;
            case RUNNING: return 1;
            case SUCCEEDED: return 2;
            case FAILED: return 3;
            case BLOCKED: return 4;
            case CANCELLED: return 5;
            default:
                a0_2.k(state, "Could not convert ", " to int");
                return 0;
        }
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean isCollapsible() {
        return false;
    }

    /**
     * Subclasses must implement pause and destroy handling; onResumeAd does nothing unless
     * overridden.
     */
    public abstract void onPauseAd();

    public abstract void onDestroyAd();

    public void onResumeAd() {
    }

    public static Field cachedField;
    public static boolean cachedFieldLookupFailed;
    public static Class cachedClass;
    public static boolean cachedClassLookupFailed;
    public static Field cachedSecondField;
    public static boolean cachedSecondFieldLookupFailed;
    public static Field cachedThirdField;
    public static boolean cachedThirdFieldLookupFailed;

    // Parses a cookie-style date from str[0, lineLength); two-digit years are mapped to 1970-2069.
    public static long parseHttpDate(int lineLength, String str) {
        // pos starts at the first date character; the single matcher is switched between patterns
        // with usePattern instead of creating one per token.
        int pos = findTokenEnd(str, 0, lineLength, false);
        Matcher matcher = fe.j_2.m.matcher(str);
        int year = -1;
        int hour = -1;
        int dayOfMonth = -1;
        int month = -1;
        int minute = -1;
        int second = -1;
        int tokenEnd;

        for (; pos < lineLength; pos = findTokenEnd(str, tokenEnd, lineLength, false)) {
            // Starting at pos + 1 makes each token at least one character long; tokenEnd is the
            // first delimiter after it.
            tokenEnd = findTokenEnd(str, pos + 1, lineLength, true);
            matcher.region(pos, tokenEnd);

            // Each field is taken from the first token that matches its pattern, tested as time,
            // day, month, then year; later tokens that match an already-set field are ignored.
            if (hour == -1 && matcher.usePattern(fe.j_2.m).matches()) {
                hour = Integer.parseInt(matcher.group(1));
                minute = Integer.parseInt(matcher.group(2));
                second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(fe.j_2.l).matches()) {
                dayOfMonth = Integer.parseInt(matcher.group(1));
            } else if (month == -1 && matcher.usePattern(fe.j_2.k).matches()) {
                String monthName = matcher.group(1).toLowerCase(Locale.US);
                // The month pattern lists the month names in order, four characters apart.
                month = td.j_2.T(fe.j_2.k.pattern(), monthName, 0, false, 6) / 4;
            } else if (year == -1 && matcher.usePattern(fe.j_2.j).matches()) {
                year = Integer.parseInt(matcher.group(1));
            }
            // Steps past the delimiter so the next findTokenEnd scan starts after it.
            tokenEnd++;
        }

        // Year 85 becomes 1985 and 25 becomes 2025; a four-digit year such as 2024 is unchanged.
        if (70 <= year && year < 100) {
            year += 1900;
        }
        if (year >= 0 && year < 70) {
            year += 2000;
        }

        // Any field still at -1 fails these checks, so a date missing a part, or a year before
        // 1601, reaches o4.a_2.n and returns 0 if that call returns.
        if (year < 1601
                || month == -1
                || !(1 <= dayOfMonth && dayOfMonth < 32)
                || !(hour >= 0 && hour < 24)
                || !(minute >= 0 && minute < 60)
                || !(second >= 0 && second < 60)) {
            o4.a_2.n("Failed requirement.");
            return 0L;
        }

        Calendar calendar = new GregorianCalendar(ge.b_2.e_2);
        // With lenient mode off, an impossible date such as 31 February throws when
        // getTimeInMillis computes the time instead of rolling over.
        calendar.setLenient(false);
        // The field codes are Calendar.YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE, SECOND and
        // MILLISECOND; MONTH is zero-based, hence month - 1.
        calendar.set(1, year);
        calendar.set(2, month - 1);
        calendar.set(5, dayOfMonth);
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, second);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    // Returns the first index from pos whose character is a date character, or with invert set, is not one.
    public static int findTokenEnd(String str, int pos, int limit, boolean invert) {
        // Date characters are letters, digits, colon, control characters other than tab, and
        // anything from DEL upward; space, tab, comma and hyphen are delimiters. Returns limit
        // when no such index exists before it.
        while (pos < limit) {
            char c = str.charAt(pos);
            boolean dateCharacter = ((c < ' ' && c != '\t') || c >= '\u007f'
                    || ('0' <= c && c <= '9')
                    || ('a' <= c && c <= 'z')
                    || ('A' <= c && c <= 'Z')
                    || c == ':'
            );

            // Example: on "Wed, 09" from index 3 with invert false, the comma and space are
            // skipped and 5 is returned.
            if (dateCharacter == !invert) return pos;
            pos++;
        }

        return limit;
    }

    // Maps a zero-based index to its one-based value, defaulting to 1.
    public static int findMatchingIndex(int selectedOption) {
        // 0 returns 1 and 2 returns 3; any value outside 0 to 2, such as -1 or 5, also returns 1.
        int[] options = {1, 2, 3};
        for (int i = 0; i < 3; i++) {
            int option = options[i];
            if (option - 1 == selectedOption) {
                return option;
            }
        }
        return 1;
    }
}
