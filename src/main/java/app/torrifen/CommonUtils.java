/*
 * Static helpers used across the app. A recursive encoder writes byte-string labels and their
 * values as a flat int trie. Duration packers turn counts of a time unit into a tagged long. Other
 * helpers register media files with MediaStore and the scanner, query the database, show toasts,
 * dispatch a named function call and prune a report cache. toDurationInt, toDurationLong and
 * fromMillis all end in packNanos or packOverflowed, whose low bit tells the two forms apart. The
 * class is abstract only to declare three byte and string conversion methods for subclasses; the
 * static helpers share no state except the last shown toast.
 */
package app.torrifen;

import app.view.Pager;

import ads_mobile_sdk.gn;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Toast;

import androidx.fragment.app.f0_2;

import watermark.WatermarkUtils;

import bytes.Buffer;
import bytes.ByteString;

import checks.BitmapUtil;

import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.l_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p_2;
import com.google.android.gms.internal.measurement.s_2;
import com.google.crypto.tink.shaded.protobuf.g0_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.BabyBean;
import com.melvevel.project.data.db.BuildNameBean;

import database2.DatabaseHolder;

import durations.Duration;
import durations.DurationJvm;
import durations.DurationUnit;

import executor.BackgroundExecutor;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import logging.LogUtil;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.filename.BitmapUtils;

import tasks.ReportTask;
import tasks.ScanCompletedCallback;

public abstract class CommonUtils {
    /**
     * Shared by showLongToast and showShortToast, so showing either kind cancels whichever toast
     * was shown last.
     */
    public static Toast lastToast;

    /**
     * Appends one trie node for labelList[from, to) to destination and recurses for its children.
     * Positions count ints, taken as Buffer.size / 4, and sourceOffset is the int position where
     * destination will start in the final output, so child pointers are absolute. The
     * adjacent-entry comparisons expect the range to be ordered so labels with equal bytes at
     * depth sit together.
     */
    public static void writeTrie(long sourceOffset, Buffer destination, int depth, ArrayList<ByteString> labelList, int from, int to, ArrayList<Number> valueList) {
        // Precondition: the range is non-empty and no label is shorter than depth; otherwise
        // failArgument is called and the method returns without writing.
        if (from >= to) {
            LogUtil.failArgument("Failed requirement.");
            return;
        }
        for (int index = from; index < to; index++) {
            if (labelList.get(index).size() < depth) {
                LogUtil.failArgument("Failed requirement.");
                return;
            }
        }
        ByteString fromLabel = labelList.get(from);
        ByteString toLabel = labelList.get(to - 1);
        int intValue;
        // A label that ends exactly at depth supplies this node's own value and is consumed;
        // otherwise the node value is -1.
        if (depth == fromLabel.size()) {
            intValue = valueList.get(from).intValue();
            from++;
            fromLabel = labelList.get(from);
        } else {
            intValue = -1;
        }
        byte firstByte = fromLabel.getByte(depth);
        byte lastByte = toLabel.getByte(depth);
        // The first and last labels differ at depth, so the node branches; the other path writes
        // one run of bytes shared by every label in the range.
        if (firstByte != lastByte) {
            int uniqueCount = 1;
            for (int index = from + 1; index < to; index++) {
                if (labelList.get(index - 1).getByte(depth) != labelList.get(index).getByte(depth)) {
                    uniqueCount++;
                }
            }
            // A branch node takes 2 header ints plus, for each distinct byte, one byte int and one
            // value-or-pointer int, so its children start right after it. Example: labels "a" and
            // "b" with values 1 and 2, depth 0, an empty buffer and sourceOffset 0 give
            // uniqueCount 2 and childOffset 0+0+2+4 = 6, and the node is written as 2, -1, 97, 98,
            // 1, 2.
            long childOffset = (destination.size / 4) + sourceOffset + 2 + (uniqueCount * 2);
            destination.writeInt(uniqueCount);
            destination.writeInt(intValue);
            for (int index = from; index < to; index++) {
                byte current = labelList.get(index).getByte(depth);
                if (index == from || current != labelList.get(index - 1).getByte(depth)) {
                    // Masking to 0..255 keeps bytes above 127 from being stored as negative ints.
                    destination.writeInt(current & 255);
                }
            }
            Buffer childNodes = new Buffer();
            // Each pass finds the run [from, rangeEnd) of labels sharing the byte at depth.
            while (from < to) {
                byte rangeByte = labelList.get(from).getByte(depth);
                int next = from + 1;
                int rangeEnd = next;
                while (true) {
                    if (rangeEnd < to) {
                        if (rangeByte != labelList.get(rangeEnd).getByte(depth)) {
                            break;
                        } else {
                            rangeEnd++;
                        }
                    } else {
                        rangeEnd = to;
                        break;
                    }
                }
                // A run of one label that ends right after this byte stores its value inline; any
                // other run gets a child node.
                if (next == rangeEnd && depth + 1 == labelList.get(from).size()) {
                    destination.writeInt(valueList.get(from).intValue());
                } else {
                    // The child's absolute position is its offset inside childNodes plus
                    // childOffset, stored negated; it is computed before the recursive call
                    // because that call appends the child at exactly that spot.
                    destination.writeInt(((int) ((childNodes.size / 4) + childOffset)) * (-1));
                    writeTrie(childOffset, childNodes, depth + 1, labelList, from, rangeEnd, valueList);
                }
                from = rangeEnd;
            }
            // Children are appended after the whole node, matching the childOffset base used for
            // their pointers.
            destination.writeAll(childNodes);
            return;
        }
        // Every label shares the byte at depth here, so prefixLength, the count of bytes on which
        // the first and last labels keep agreeing, is at least 1.
        int min = Math.min(fromLabel.size(), toLabel.size());
        int prefixLength = 0;
        for (int index = depth; index < min && fromLabel.getByte(index) == toLabel.getByte(index); index++) {
            prefixLength++;
        }
        // A run node is 2 header ints, prefixLength byte ints and one trailing value-or-pointer
        // int.
        long childOffset = (destination.size / 4) + sourceOffset + 2 + prefixLength + 1L;
        // A negative first int marks a run node, while a branch node starts with its positive
        // distinct-byte count.
        destination.writeInt(0 - prefixLength);
        destination.writeInt(intValue);
        int prefixEnd = depth + prefixLength;
        while (depth < prefixEnd) {
            destination.writeInt(fromLabel.getByte(depth) & 255);
            depth++;
        }
        // A lone label's common prefix with itself reaches its end, so its value closes the node;
        // a mismatch is reported through failState.
        if (from + 1 == to) {
            if (prefixEnd == labelList.get(from).size()) {
                destination.writeInt(valueList.get(from).intValue());
                return;
            }
            LogUtil.failState("Check failed.");
            return;
        }
        Buffer childNodes = new Buffer();
        // Only one child follows a run node, so its pointer is childOffset itself while childNodes
        // is still empty.
        destination.writeInt((int) ((childNodes.size / 4) + childOffset) * (-1));
        writeTrie(childOffset, childNodes, prefixEnd, labelList, from, to, valueList);
        destination.writeAll(childNodes);
    }

    /**
     * Throws NullPointerException naming the other half of the entry; the key is checked first, so
     * an entry with both null reports the key.
     */
    public static void requireNonNullEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value != null) {
            return;
        }
        throw new NullPointerException("null value in entry: " + key + "=null");
    }

    /**
     * Zero passes; the message includes the given name and value.
     */
    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Shifts left and sets the low bit to 1, while packNanos leaves it 0, so the lowest bit tells
     * which form a packed long holds. Example: 3 becomes 7.
     */
    public static final long packOverflowed(long value) {
        int durationInit = Duration.d;
        int jvmInit = DurationJvm.a;
        return (value << 1) + 1;
    }

    /**
     * Milliseconds within ±4611686018426 still fit under the 4611686018426999999 nanosecond limit
     * after multiplying by 1,000,000, so they pack as nanoseconds. Example: 1500 ms becomes
     * 1,500,000,000 ns and packs to 3,000,000,000. Larger magnitudes go through f0_2.e and
     * packOverflowed.
     */
    public static final long fromMillis(long millis) {
        return (-4611686018426L <= millis && millis < 4611686018427L) ? packNanos(millis * 1000000) : packOverflowed(f0_2.e(millis));
    }

    /**
     * Example: 5 packs to 10, with the low bit 0.
     */
    public static final long packNanos(long value) {
        int durationInit = Duration.d;
        int jvmInit = DurationJvm.a;
        return value << 1;
    }

    /**
     * Query for all babies.
     *
     */
    public static List queryBabies() {
        // Returns null both when no database is open and when the query throws, so a null result
        // does not say which happened.
        DbManager db = DatabaseHolder.db;
        if (db == null) return null;
        try {
            // The second orderBy argument is xUtils' desc flag, so rows come back by babyId
            // descending.
            return db.selector(BabyBean.class).orderBy("babyId", true).findAll();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 【获取版权列表，如果不存在，则直接创建一个】
     */
    public static List loadCopyrightList() {
        List list2 = WatermarkUtils.getBuildNames("Copyright");

        List buildNames = BitmapUtils.queryBuildEdits("Copyright",
                list2 != null && list2.size() != 0 ? ((BuildNameBean) list2.get(0)).buildNameId
                : WatermarkUtils.createBuildName("Copyright", BaseApplication.getString2(R.string.copyright)));

        //按照buildNameId的升序排列
        Collections.sort(buildNames, (o1, o2) -> Long.compare(Long.parseLong(((com.melvevel.project.data.db.BuildEditBean) o1).buildNameId), Long.parseLong(((com.melvevel.project.data.db.BuildEditBean) o2).buildNameId)));

        return buildNames;
    }

    /**
     * dateTaken is in milliseconds, and zero or negative means now. MediaStore's DATE_ADDED and
     * DATE_MODIFIED are in seconds, hence the division: 1700000000123 becomes 1700000000.
     */
    public static ContentValues buildMediaValues(long dateTaken, String imagePath) {
        ContentValues values = new ContentValues();
        File file = new File(imagePath);

        if (dateTaken <= 0) dateTaken = System.currentTimeMillis();

        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, dateTaken / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, dateTaken / 1000);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // File.length() gives 0 for a file that does not exist, so such a row gets size 0.
        values.put(MediaStore.MediaColumns.SIZE, file.length());

        return values;
    }

    public static void addImageToGallery(BaseApplication context, String imagePath, int width, int height) {
        // Returns without touching MediaStore or the scanner when j3_2.a rejects the path.
        if (!j3_2.a(imagePath)) return;
        long taken = System.currentTimeMillis();
        ContentValues values = buildMediaValues(taken, imagePath);

        values.put(MediaStore.Images.Media.DATE_TAKEN, taken);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        if (width > 0) values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        if (height > 0) values.put(MediaStore.Images.ImageColumns.HEIGHT, height);

        // The MIME type comes from the path suffix, matched case-insensitively; an unmatched
        // suffix keeps image/jpeg.
        String lowerCase = imagePath.toLowerCase();
        String mimeType = "image/jpeg"; // Default
        if (lowerCase.endsWith("jpg") || lowerCase.endsWith("jpeg")) {
            mimeType = "image/jpeg";
        } else if (lowerCase.endsWith("png")) {
            mimeType = "image/png";
        } else if (lowerCase.endsWith("gif")) {
            mimeType = "image/gif";
        }
        values.put("mime_type", mimeType);

        // The scan below runs whether or not this insert happened.
        if (context != null && context.getApplicationContext() != null) {
            context.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        MediaScannerConnection.scanFile(context, new String[]{imagePath}, new String[]{"image/jpeg", "image/png"}, new ScanCompletedCallback(1));
    }

    /**
     * Same flow as addImageToGallery for videos: duration, width and height are stored only when
     * positive, and the MIME type stays video/mp4 unless the path ends in 3gp.
     */
    public static void addVideoToGallery(BaseApplication context, String videoPath, int width, int height, long duration) {
        if (!j3_2.a(videoPath)) return;
        long taken = System.currentTimeMillis();
        ContentValues values = buildMediaValues(taken, videoPath);

        values.put(MediaStore.Images.Media.DATE_TAKEN, taken);
        if (duration > 0) values.put(MediaStore.Video.VideoColumns.DURATION, duration);
        if (width > 0) {
            values.put(MediaStore.Video.VideoColumns.WIDTH, width);
        }
        if (height > 0) {
            values.put(MediaStore.Video.VideoColumns.HEIGHT, height);
        }

        String lowerCase = videoPath.toLowerCase();
        String mimeType = "video/mp4";
        if (lowerCase.endsWith("mp4") || lowerCase.endsWith("mpeg4")) {
            mimeType = "video/mp4";
        } else if (lowerCase.endsWith("3gp")) {
            mimeType = "video/3gpp";
        }

        values.put("mime_type", mimeType);

        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        MediaScannerConnection.scanFile(context, new String[]{videoPath}, new String[]{"video/mp4"}, new ScanCompletedCallback(2));
    }

    /**
     * Looks Looper up by reflection, so it returns false instead of failing when the class or
     * method is missing; it returns true only when getMainLooper gives a non-null looper.
     */
    public static boolean hasMainLooper() {
        boolean found = false;
        try {
            Class<?> cls = Class.forName("android.os.Looper");
            // getMainLooper is static, so the receiver passed to invoke is ignored.
            if (cls.getDeclaredMethod("getMainLooper", new Class[0]).invoke(cls, new Object[0]) != null) {
                found = true;
            }
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        return found;
    }

    /**
     * Any Exception from building or submitting the ReportTask is dropped, so the caller never
     * sees a reporting failure.
     */
    public static void postReport(int states, int authResult, long duration, String message) {
        try {
            BackgroundExecutor.instance.execute(new ReportTask(states, authResult, duration, message));
        } catch (Exception e) {}
    }

    /**
     * Output is zero-padded HH:MM:SS.mmm with Locale.US, so digits stay ASCII under any device
     * locale; each field is what is left after the larger units are subtracted.
     */
    public static String formatDuration(long millis) {
        millis = millis / 1000;
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds((millis - TimeUnit.HOURS.toMillis(hours)) - TimeUnit.MINUTES.toMillis(minutes));
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", hours, minutes, seconds,
                (millis - TimeUnit.HOURS.toMillis(hours)) - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds));
    }

    public static void showLongToast(String s) {
        // Cancelling first stops toasts from queuing behind each other when calls come in quick
        // succession.
        if (lastToast != null) lastToast.cancel();

        // Toasts need a thread with a Looper.
        lastToast = Toast.makeText(BaseApplication.instance, s, Toast.LENGTH_LONG);
        lastToast.setGravity(Gravity.CENTER, 0, 0);
        lastToast.show();
    }

    /**
     * Same as showLongToast but with LENGTH_SHORT.
     */
    public static void showShortToast(String s) {
        if (lastToast != null) lastToast.cancel();

        lastToast = Toast.makeText(BaseApplication.instance, s, Toast.LENGTH_SHORT);
        lastToast.setGravity(Gravity.CENTER, 0, 0);
        lastToast.show();
    }

    /**
     * Units up to SECONDS go straight to nanoseconds, since even Integer.MAX_VALUE seconds is
     * about 2.1e18 ns, below the 4611686018426999999 limit. Coarser units need the range check in
     * toDurationLong.
     */
    public static final long toDurationInt(int num, DurationUnit timeUnit) {
        if (timeUnit.compareTo(DurationUnit.SECONDS) <= 0) {
            return packNanos(DurationUnit.NANOSECONDS.getTimeUnit$kotlin_stdlib().convert(num, timeUnit.getTimeUnit$kotlin_stdlib()));
        }
        return toDurationLong(num, timeUnit);
    }

    public static final long toDurationLong(long value, DurationUnit timeUnit) {
        // convert is the largest magnitude in timeUnit that still fits as nanoseconds, truncated.
        // For DAYS it is 53375, so 53375 days packs as nanoseconds, while 53376 days is converted
        // to milliseconds and packed with packOverflowed.
        long convert = timeUnit.getTimeUnit$kotlin_stdlib().convert(4611686018426999999L, DurationUnit.NANOSECONDS.getTimeUnit$kotlin_stdlib());
        return (-convert <= value && value <= convert) ? packNanos(DurationUnit.NANOSECONDS.getTimeUnit$kotlin_stdlib().convert(value, timeUnit.getTimeUnit$kotlin_stdlib())) : packOverflowed(f0_2.e(DurationUnit.MILLISECONDS.getTimeUnit$kotlin_stdlib().convert(value, timeUnit.getTimeUnit$kotlin_stdlib())));
    }

    /**
     * A name found in scope must resolve to a j_2, which receives the pager and arguments; any
     * other name fails unless it is hasOwnProperty.
     */
    public static p_2 invokeFunction(l_2 scope, s_2 call, Pager pager, ArrayList args) {
        String name = call.a;
        if (scope.a(name)) {
            com.google.android.gms.internal.measurement.o_2 member = scope.c(name);
            if (member instanceof j_2) {
                return ((j_2) member).d(pager, args);
            }
            LogUtil.failArgument(gn.n(name, " is not a function"));
            return null;
        }
        p_2 property;
        if ("hasOwnProperty".equals(name)) {
            // The argument count is checked against 1 first. The single argument is then evaluated
            // through pager.evaluator, and its m() result is looked up in scope, giving p_2.hp
            // when present and p_2.ip otherwise.
            BitmapUtil.requireArgCount(1, "hasOwnProperty", args);
            property = (p_2) args.get(0);
        } else {
            LogUtil.failArgument(gn.C("Object has no function ", name));
            return null;
        }
        if (scope.a(((o3_2) pager.evaluator).a(pager, property).m())) {
            return p_2.hp;
        }
        return p_2.ip;
    }

    /**
     * Synchronized on the class, so two removals cannot both read the same stored set and
     * overwrite each other's result.
     */
    public static synchronized void removeReports(Context context, ArrayList reports) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("hsdp_report_cache", 0);
        Set<String> stringSet = sharedPreferences.getStringSet("pending_reports", new HashSet());
        // The set from getStringSet must not be modified, so removals are made on a copy that is
        // then written back.
        HashSet remaining = new HashSet(stringSet);
        for (int index = 0; index < reports.size(); index++) {
            CachedReport report = (CachedReport) reports.get(index);
            // Keys take the type:code:timestamp form, and removing a key that is not present does
            // nothing.
            remaining.remove(report.type + ":" + report.code + ":" + report.timestamp);
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPreferences.edit().putStringSet("pending_reports", remaining).apply();
    }

    /**
     * Subclasses supply these three byte and string conversions; decodeBytes may throw g0_2.
     */
    public abstract int encodeString(String input, byte[] output, int offset, int length);

    public abstract String decodeBytes(byte[] bytes, int index, int count) throws g0_2;

    public abstract int validateBytes(byte[] bytes, int index, int limit);
}
