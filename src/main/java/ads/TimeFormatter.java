package ads;

import com.melvevel.project.util.TimeFormatUtil;
import com.melvevel.project.util.TimeUtil;

import com.melvevel.project.data.db.ALbumBean;

import database2.DatabaseHolder;

import org.xutils.ex.DbException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The date and time texts of the watermark templates. The date part follows the date pattern the
 * user picked for the watermark (an index into TimeFormatUtil.getTimeFormats()); the time is the
 * custom time when one is set (TimeUtil.customTime), else now.
 */
public class TimeFormatter {

    private static long now() {
        return TimeUtil.customTime != 0 ? TimeUtil.customTime : System.currentTimeMillis();
    }

    private static String format(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(now()));
    }

    /** "<date> HH:mm:ss". */
    public static String format(int patternIndex) {
        return TimeFormatUtil.getYuanDaoTime(patternIndex);
    }

    /** "<date> HH:mm:ss <weekday>": three parts split by spaces. */
    public static String formatTimeParts(int patternIndex) {
        return format(TimeFormatUtil.getTimeFormats().get(patternIndex) + " HH:mm:ss EEEE");
    }

    /** "<date> HH:mm": two parts split by a space. */
    public static String formatPhoneDateTime(int patternIndex) {
        return format(TimeFormatUtil.getTimeFormats().get(patternIndex) + " HH:mm");
    }

    /** "yyyy-MM-dd". */
    public static String formatDate(long time) {
        return TimeFormatUtil.couponTimeFormat1(time);
    }

    /** "yyyy.MM.dd HH:mm". */
    public static String formatDateTime(long time) {
        return TimeFormatUtil.processTimeFormat1(time);
    }
    /** "yyyy-MM-dd HH:mm:ss": the text the time pickers hand on and parseTime reads back. */
    public static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    /** Reads a "yyyy-MM-dd HH:mm:ss" text back to milliseconds; 0 when it does not parse. */
    public static long parseTime(String text) {
        return TimeFormatUtil.getSelectertime(text);
    }

    /** Same as parseTime, for the collage time picker. */
    public static long formatTime(String text) {
        return parseTime(text);
    }

    /** The time item of a custom watermark: "<date> HH:mm:ss" in the chosen date pattern. */
    public static String formatTime(int patternIndex) {
        return format(patternIndex);
    }

    /** The date now (or the custom time) in each of the date patterns, in pattern order. */
    public static List<String> getDateFormatLabels() {
        return TimeFormatUtil.getDateFormats();
    }

    /** Drops a picture or video from the album records (the file itself is the caller's). */
    public static void removeAlbumRecord(ALbumBean bean) {
        try {
            DatabaseHolder.db.delete(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
