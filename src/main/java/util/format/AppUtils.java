/*
 * Collects static helpers used across the app. These are bounds and argument checks that build
 * messages through lenientFormat, HTTP header name and value checks used by createHeaders, date
 * and coordinate formatting, a daily reset of an ad display counter stored in the database, and a
 * timed wait on a shared queue of pending entries. The date helpers share the lazily built
 * datePatterns list, whose twelve entries are picked by index in formatTimeSample and
 * formatDayOfWeekSample and repeated in the same order by getDatePatternSamples. Several checks
 * report problems only through LogUtils calls instead of throwing.
 */
package util.format;

import ads_mobile_sdk.gn;

import com.google.crypto.tink.shaded.protobuf.i_2;
import com.melvevel.project.R;
import com.melvevel.project.app.BaseApplication;
import com.melvevel.project.data.db.ADShowTimeBean;

import common.Strings;

import compare.EqualityUtils;

import database2.DatabaseHolder;

import display.DensityUtils;

import fragment.PictureMoreFragment;

import http.Headers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import log.LogUtils;

import org.chromium.support_lib_boundary.util.b_2;
import org.xutils.DbManager;
import org.xutils.ex.DbException;

import app.prefs.PreferenceStore;

import reference.PendingReference;

import result.ResultHolder;

import text.TextUtils;

public abstract class AppUtils implements ResultHolder {

    /**
     * Filled on the first getDatePatterns call and null until then; callers address entries by
     * position, so the order of the list is part of its contract.
     */
    public static ArrayList<String> datePatterns;

    /**
     * Takes the next due entry off the queue. Waits on the class monitor while nothing is due;
     * returns the head when the queue stayed empty for the whole idle wait, otherwise null.
     */
    public static PendingReference awaitReference() throws InterruptedException {
        // The caller must hold the PendingReference.class monitor, because calling wait on it
        // otherwise throws IllegalMonitorStateException. PendingReference.head works as a fixed
        // head node whose next link is the first queued entry.
        PendingReference head = PendingReference.head;
        PendingReference first = head.next;
        long startNanos;
        long waitNanos;
        if (first == null) {
            startNanos = System.nanoTime();
            // Sleeps up to 60 seconds or until notified; the head is read again afterwards because
            // the monitor is released during the wait and the queue may have changed.
            PendingReference.class.wait(60000L);
            head = PendingReference.head;
            // The head itself is returned only when the queue is still empty and at least
            // timeoutNanos passed since the wait began; an early or spurious wakeup returns null
            // so the caller can loop.
            if (head.next == null && (System.nanoTime() - startNanos) >= PendingReference.timeoutNanos) {
                return PendingReference.head;
            }
            return null;
        }
        long nowNanos = System.nanoTime();
        // A positive difference means the first entry is not yet due, so the code waits out the
        // remaining time and returns null, letting the caller check the queue again.
        waitNanos = first.deadline - nowNanos;
        if (waitNanos > 0) {
            Class<PendingReference> refClass = PendingReference.class;
            // wait takes milliseconds plus a nanosecond remainder below one million; with
            // 2,500,000 ns left this becomes wait(2, 500000).
            long milliPart = waitNanos / 1000000L;
            long nanoPart = waitNanos - (1000000L * milliPart);
            refClass.wait(milliPart, (int) nanoPart);
            return null;
        }
        // The entry is due: it is unlinked from just after the head, and its next link is cleared
        // so it no longer references the rest of the queue.
        head = PendingReference.head;
        head.next = first.next;
        first.next = null;
        return first;
    }

    /**
     * Meant for an index already known to be out of range, so an in-range index with a
     * non-negative size still gets the greater-than text. For index 5, size 3 and desc "index" it
     * returns "index (5) must not be greater than size (3)". A negative size with a non-negative
     * index only logs a warning and yields null.
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return lenientFormat("%s (%s) must not be negative", new Object[]{desc, Integer.valueOf(index)});
        }
        if (size >= 0) {
            return lenientFormat("%s (%s) must not be greater than size (%s)", new Object[]{desc, Integer.valueOf(index), Integer.valueOf(size)});
        }
        StringBuilder sb = new StringBuilder(26);
        sb.append("negative size: ");
        sb.append(size);
        LogUtils.warn(sb.toString());
        return null;
    }

    public static void checkElementIndex(int index, int size) {
        // Valid element indexes run from 0 to size - 1, so index 3 with size 3 throws "index (3)
        // must be less than size (3)". When size is negative and index is not, the method only
        // logs and returns without throwing.
        if (index < 0 || index >= size) {
            if (index < 0) {
                throw new IndexOutOfBoundsException(lenientFormat("%s (%s) must not be negative", new Object[]{"index", Integer.valueOf(index)}));
            } else if (size < 0) {
                StringBuilder sb = new StringBuilder(26);
                sb.append("negative size: ");
                sb.append(size);
                LogUtils.warn(sb.toString());
            } else {
                throw new IndexOutOfBoundsException(lenientFormat("%s (%s) must be less than size (%s)", new Object[]{"index", Integer.valueOf(index), Integer.valueOf(size)}));
            }
        }
    }

    /**
     * Accepted characters are visible ASCII from '!' (33) to '~' (126), so a space, a control
     * character or any non-ASCII character is rejected. Only the first bad character is reported,
     * with its code and position, and nothing is thrown; an empty name only logs a warning.
     */
    public static void checkHeaderName(String name) {
        String message;
        if (name.length() <= 0) {
            LogUtils.warn("name is empty");
            return;
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if ('!' > c || c >= 127) {
                message = Strings.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name);
                LogUtils.error(message);
                return;
            }
        }
    }

    /**
     * Positions, unlike element indexes, may equal size (the slot after the last element), so
     * index 3 with size 3 passes.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            LogUtils.fail(badPositionIndex(index, size, "index"));
        }
    }

    /**
     * Passes any range with 0 <= start <= end <= size. The start is judged first: start 6 with
     * size 5 reports the start, while start 2, end 1 and size 5 reports "end index (1) must not be
     * less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        String badPositionIndex;
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    badPositionIndex = badPositionIndex(end, size, "end index");
                } else {
                    badPositionIndex = lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{Integer.valueOf(end), Integer.valueOf(start)});
                }
            } else {
                badPositionIndex = badPositionIndex(start, size, "start index");
            }
            throw new IndexOutOfBoundsException(badPositionIndex);
        }
    }

    /**
     * Takes the message first and the condition second; the failure path runs only when the
     * condition is false.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            LogUtils.checkFailed(message);
        }
    }

    /**
     * Values accept a tab plus printable ASCII from 32 to 126, so spaces are allowed here, unlike
     * in names. As with names, only the first bad character is reported and nothing is thrown.
     */
    public static void checkHeaderValue(String value, String name) {
        String message;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c != '\t' && (' ' > c || c >= 127)) {
                message = Strings.format("Unexpected char %#04x at %d in %s value", (int) c, i, name);
                String prefix = "";
                if (!Strings.isNullOrEmpty(name)) {
                    prefix = EqualityUtils.concat(value, ": ");
                }
                LogUtils.error(EqualityUtils.concat(prefix, message));
                return;
            }
        }
    }

    /**
     * toIndex is an exclusive end and may equal size; only a toIndex greater than size is
     * reported.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        PictureMoreFragment.throwOutOfRange("toIndex (", toIndex, ") is greater than size (", size);
    }

    /**
     * Uses the default time zone; updateAdShowTimes compares against this day string, so changing
     * the pattern changes when its counter resets.
     */
    public static String formatDate(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * Escapes bytes in C style. Double quote, apostrophe and backslash get a backslash, bytes 7 to
     * 13 use their named escapes, printable ASCII 32 to 126 is copied as is, and every other byte
     * becomes a three-digit octal escape.
     */
    public static String escapeBytes(i_2 bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.b(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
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
                                if (b < 32 || b > 126) {
                                    // Octal escape for non-printable bytes
                                    sb.append('\\');
                                    // The octal digits come from bits 6-7, 3-5 and 0-2 of the
                                    // byte, and the masks drop the sign extension. So byte 27
                                    // gives \033 and byte -1 (0xFF) gives \377.
                                    sb.append((char) (((byte) (((b >>> 6) & 3) + 48)) + 0));
                                    sb.append((char) (((byte) (((b >>> 3) & 7) + 48)) + 0));
                                    sb.append((char) (((byte) ((b & 7) + 48)) + 0));
                                    // break only leaves the switch; the loop then goes on to the
                                    // next byte, just as continue does.
                                    break;
                                } else {
                                    sb.append((char) b);
                                    continue;
                                }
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
     * Formats a coordinate as degrees (precision 0), degrees and minutes (precision 1)
     * or degrees, minutes and seconds (any other precision).
     */
    public static String formatCoordinate(int precision, double value) {
        String secondText;
        // The sign is dropped here; formatLatLng shows it through the hemisphere label instead.
        // For 12.5125: degrees 12, fraction 0.5125, minutes 30 (truncated from 30.75), seconds
        // rint(0.0125 * 3600) = 45.
        double absolute = Math.abs(value);
        int degrees = (int) absolute;
        double fraction = absolute - (double) degrees;
        int minutes = (int) (fraction * 60.0d);
        double divisor = 60;
        int seconds = (int) Math.rint((fraction - (((double) minutes) / divisor)) * 3600.0d);
        // Rounding can push seconds to 60, and the carry into minutes and degrees happens only for
        // the seconds form. For 10.99999, minutes is 59 and seconds rounds to 60, which becomes 11
        // degrees, 0 minutes and 0 seconds; the minutes form keeps the truncated 10 degrees 59
        // minutes.
        if (seconds >= 60 && precision != 0 && precision != 1) {
            seconds -= 60;
            minutes++;
            if (minutes >= 60) {
                minutes -= 60;
                degrees++;
            }
        }
        StringBuilder minuteBuilder = new StringBuilder();
        minuteBuilder.append("");
        minuteBuilder.append(minutes);
        String minuteText = minuteBuilder.toString();
        if (minutes < 10) {
            minuteText = gn.l(minutes, "0", "");
        }
        if (precision == 0) {
            StringBuilder degreeBuilder = new StringBuilder();
            degreeBuilder.append(String.valueOf(degrees));
            degreeBuilder.append("°");
            return degreeBuilder.toString();
        } else if (precision == 1) {
            StringBuilder minuteResultBuilder = new StringBuilder();
            minuteResultBuilder.append(String.valueOf(degrees));
            minuteResultBuilder.append("°");
            minuteResultBuilder.append(minuteText.concat("'"));
            return minuteResultBuilder.toString();
        } else {
            StringBuilder secondBuilder = new StringBuilder();
            secondBuilder.append("");
            secondBuilder.append(seconds);
            String secondDefault = secondBuilder.toString();
            if (seconds < 10) {
                secondText = gn.l(seconds, "0", "");
            } else {
                secondText = secondDefault;
            }
            StringBuilder degreePartBuilder = new StringBuilder();
            degreePartBuilder.append(String.valueOf(degrees));
            degreePartBuilder.append("°");
            String degreePart = degreePartBuilder.toString();
            StringBuilder minutePartBuilder = new StringBuilder();
            minutePartBuilder.append(degreePart);
            minutePartBuilder.append(minuteText.concat("'"));
            String minutePart = minutePartBuilder.toString();
            StringBuilder resultBuilder = new StringBuilder();
            resultBuilder.append(minutePart);
            resultBuilder.append(secondText);
            resultBuilder.append("\"");
            return resultBuilder.toString();
        }
    }

    /**
     * Entry i is the time formatted with pattern i of getDatePatterns. The patterns are written
     * out again here rather than read from that list, so both must be edited together. When b_2.d
     * is zero the current time is used.
     */
    public static ArrayList getDatePatternSamples() {
        ArrayList samples = new ArrayList();
        long time = b_2.d;
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        samples.add(formatWithPattern(time, "yyyy.MM.dd"));
        samples.add(formatWithPattern(time, "yyyy-MM-dd"));
        samples.add(formatWithPattern(time, "yyyy/MM/dd"));
        samples.add(formatWithPattern(time, "yyyy年MM月dd日"));
        samples.add(formatWithPattern(time, "dd.MM.yyyy"));
        samples.add(formatWithPattern(time, "dd-MM-yyyy"));
        samples.add(formatWithPattern(time, "dd/MM/yyyy"));
        samples.add(formatWithPattern(time, "dd日MM月yyyy年"));
        samples.add(formatWithPattern(time, "MM.dd.yyyy"));
        samples.add(formatWithPattern(time, "MM-dd-yyyy"));
        samples.add(formatWithPattern(time, "MM/dd/yyyy"));
        samples.add(formatWithPattern(time, "MM月dd日yyyy年"));
        return samples;
    }

    /**
     * index picks one of the twelve patterns and must lie between 0 and 11, or ArrayList.get
     * throws. The time is passed as a Long, which DateFormat.format treats as epoch milliseconds.
     */
    public static String formatDayOfWeekSample(int index) {
        long time = b_2.d;
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        ArrayList patterns = (ArrayList) getDatePatterns();
        return new SimpleDateFormat(gn.n((String) patterns.get(index), " HH:mm:ss EEEE")).format(Long.valueOf(time));
    }

    /**
     * Zero is not positive, so 0 gets the west or south label. Both parts use the
     * degrees-and-minutes form: 116.5 and -39.75 give the east label with 116°30', a comma, then
     * the south label with 39°45'. Any exception yields null.
     */
    public static String formatLatLng(double longitude, double latitude) {
        try {
            String east = BaseApplication.getString2(R.string.East_longitude);
            String west = BaseApplication.getString2(R.string.West_longitude);
            String north = BaseApplication.getString2(R.string.North_latitude);
            String south = BaseApplication.getString2(R.string.South_latitude);
            Object longitudeLabel = west;
            Object latitudeLabel = south;
            if (longitude > 0.0d) {
                longitudeLabel = east;
            }
            if (latitude > 0.0d) {
                latitudeLabel = north;
            }
            return longitudeLabel + formatCoordinate(1, longitude) + "," + latitudeLabel + formatCoordinate(1, latitude);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Expects "yyyy-MM-dd HH:mm:ss" in the default time zone. An unparsable string returns 0, the
     * same value as the epoch itself, so callers cannot tell the two apart.
     */
    public static long parseDateTime(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds the list once and then returns the same shared instance, so a caller that edits it
     * changes the patterns for every later call. formatTimeSample and formatDayOfWeekSample rely
     * on this order by index.
     */
    public static List getDatePatterns() {
        List patterns = datePatterns;
        if (patterns != null) {
            return patterns;
        }
        ArrayList<String> created = new ArrayList<>();
        patterns = created;
        datePatterns = created;
        patterns.add("yyyy.MM.dd");
        datePatterns.add("yyyy-MM-dd");
        datePatterns.add("yyyy/MM/dd");
        datePatterns.add("yyyy年MM月dd日");
        datePatterns.add("dd.MM.yyyy");
        datePatterns.add("dd-MM-yyyy");
        datePatterns.add("dd/MM/yyyy");
        datePatterns.add("dd日MM月yyyy年");
        datePatterns.add("MM.dd.yyyy");
        datePatterns.add("MM-dd-yyyy");
        datePatterns.add("MM/dd/yyyy");
        datePatterns.add("MM月dd日yyyy年");
        return datePatterns;
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe, is
     * shared between callers.
     */
    public static String formatWithPattern(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * Uses the same index rule as formatDayOfWeekSample, 0 to 11. For index 1, "yyyy-MM-dd"
     * becomes "yyyy-MM-dd HH:mm:ss", which adds a 24-hour time after the date.
     */
    public static String formatTimeSample(int index) {
        long time = b_2.d;
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        ArrayList patterns = (ArrayList) getDatePatterns();
        StringBuilder sb = new StringBuilder();
        sb.append((String) patterns.get(index));
        sb.append(" HH:mm:ss");
        return new SimpleDateFormat(sb.toString()).format(Long.valueOf(time));
    }

    /**
     * Keeps one counter row per day. Only the first ADShowTimeBean row is read, and when its date
     * differs from today's formatDate string the count goes back to 0. The count is never raised
     * here, a row already dated today is left untouched, and without a database nothing happens.
     */
    public static void updateAdShowTimes() {
        DbManager dbManager = DatabaseHolder.db;
        if (dbManager != null) {
            ADShowTimeBean bean = null;
            try {
                // A failed query leaves bean null, so a new row is created below.
                bean = (ADShowTimeBean) dbManager.selector(ADShowTimeBean.class).findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
            String today = formatDate(System.currentTimeMillis());
            if (bean == null) {
                ADShowTimeBean newBean = new ADShowTimeBean();
                // The row id is the creation time in milliseconds.
                newBean.id = System.currentTimeMillis();
                newBean.date = today;
                newBean.times = 0;
                try {
                    dbManager.saveOrUpdate(newBean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            } else if (!bean.date.equals(today)) {
                bean.times = 0;
                bean.date = today;
                try {
                    dbManager.saveOrUpdate(bean);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isVipActive() {
        // The key holds an expiry time in epoch milliseconds. A missing key reads as 0 and counts
        // as inactive, while an expiry equal to the current time still counts as active.
        return PreferenceStore.instance.prefs.getLong("key_viputil_viptime", 0) >= System.currentTimeMillis();
    }

    public static Headers createHeaders(String... namesAndValues) {
        try {
            // Expects name, value, name, value and so on. An odd count or any null entry logs a
            // warning and returns null. Trimming happens in a clone, so the caller's array is left
            // unchanged.
            if (namesAndValues.length % 2 == 0) {
                String[] trimmed = (String[]) namesAndValues.clone();
                int i = 0;
                int length = trimmed.length;
                while (true) {
                    if (i < length) {
                        String entry = trimmed[i];
                        if (entry != null) {
                            trimmed[i] = TextUtils.trim(entry).toString();
                            i++;
                        } else {
                            LogUtils.warn("Headers cannot be null");
                            return null;
                        }
                    } else {
                        // Each pair is checked, but the checks only log, so Headers are still
                        // built from invalid names or values.
                        int pair = 0;
                        int lastPair = DensityUtils.progressionLastElement(0, trimmed.length - 1, 2);
                        if (lastPair >= 0) {
                            while (true) {
                                int nextPair = pair + 2;
                                String name = trimmed[pair];
                                String value = trimmed[pair + 1];
                                checkHeaderName(name);
                                checkHeaderValue(value, name);
                                if (pair == lastPair) {
                                    break;
                                }
                                pair = nextPair;
                            }
                        }
                        return new Headers(trimmed);
                    }
                }
            } else {
                LogUtils.warn("Expected alternating header names and values");
                return null;
            }
        } catch (Throwable t) {
            // rethrowUnchecked hides any checked exception from the compiler so it propagates
            // unchanged; the throw keyword only tells the compiler that this path ends.
            throw rethrowUnchecked(t);
        }
    }

    public static String formatDateTimeMinutes(long time) {
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy.MM.dd HH:mm").format(date);
    }

    /**
     * appendIndex(3, "item") returns "item3"; the int is placed after the text even though it is
     * the first parameter.
     */
    public static String appendIndex(int index, String text) {
        return text + index;
    }

    /**
     * Never fails because of its arguments: null becomes "null", and an argument whose toString
     * throws is shown as <ClassName@hexhash threw ExceptionName> and logged at WARNING. The args
     * array is overwritten in place with these strings.
     */
    public static String lenientFormat(String template, Object... args) {
        String text;
        int argIndex = 0;
        int index = 0;
        while (true) {
            int length = args.length;
            if (index >= length) {
                break;
            }
            Object obj = args[index];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                    sb.append(name);
                    sb.append("@");
                    sb.append(hexString);
                    text = sb.toString();
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    StringBuilder logMessage = new StringBuilder(text.length() + 32);
                    logMessage.append("Exception during lenientFormat for ");
                    logMessage.append(text);
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", logMessage.toString(), e);
                    String exceptionName = e.getClass().getName();
                    StringBuilder replacement = new StringBuilder(exceptionName.length() + text.length() + 8 + 1);
                    replacement.append("<");
                    replacement.append(text);
                    replacement.append(" threw ");
                    replacement.append(exceptionName);
                    replacement.append(">");
                    text = replacement.toString();
                }
            }
            args[index] = text;
            index++;
        }
        // Sized for about 16 characters per argument plus the template; the builder grows when
        // needed.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int start = 0;
        int length2;
        while (true) {
            length2 = args.length;
            if (argIndex >= length2) {
                break;
            }
            // Fills each %s in order. A template with more %s than arguments keeps the extra ones
            // literally, so lenientFormat("%s and %s", "a") gives "a and %s".
            int placeholder = template.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, start, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            start = placeholder + 2;
        }
        builder.append(template, start, template.length());
        if (argIndex < length2) {
            // Arguments without a placeholder are appended in brackets
            builder.append(" [");
            // For lenientFormat("%s", 1, 2) this yields "1 [2]", with further items separated by a
            // comma and a space.
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrowUnchecked(t). The cast
     * to T is erased, so the original Throwable, checked or not, is thrown as is and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

}
