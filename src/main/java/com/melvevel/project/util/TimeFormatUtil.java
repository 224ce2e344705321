/*
 * Formats epoch-millisecond timestamps into display strings with SimpleDateFormat, and parses one
 * fixed pattern back into milliseconds. Four date patterns are shared: getDateFormats renders a
 * moment in each of them, and getTimeFormats returns the pattern strings in the same order, so an
 * index taken from one list matches the other. Several methods use TimeUtil.customTime when it is
 * nonzero and the system clock otherwise. Every call builds a new formatter, so the only state
 * kept between calls is the lazily built pattern list.
 */
package com.melvevel.project.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeFormatUtil {

    /**
     * Index 0 to 3 of the shared pattern list follows the numbering of these four constants.
     */
    public static final String dateFormat0 = "yyyy.MM.dd";
    public static final String dateFormat1 = "yyyy-MM-dd";

    public static final String dateFormat2 = "yyyy/MM/dd";
    public static final String dateFormat3 = "yyyy年MM月dd日";

    /**
     * 获取时间格式
     */
    private static List<String> timeFromats;

    /**
     * Returns a new list each call, in the same order as getTimeFormats, so the entry at position
     * i shows what pattern i produces.
     */
    public static List<String> getDateFormats() {
        List<String> formats = new ArrayList<>();

        // A customTime of 0 means no override; any other value, negative included, is used as
        // given.
        long currentTime = TimeUtil.customTime;
        if (currentTime == 0) {
            currentTime = System.currentTimeMillis();
        }

        formats.add(getYmdFormate(currentTime, dateFormat0));
        formats.add(getYmdFormate(currentTime, dateFormat1));
        formats.add(getYmdFormate(currentTime, dateFormat2));
        formats.add(getYmdFormate(currentTime, dateFormat3));
        return formats;
    }

    public static List<String> getTimeFormats() {

        // Built once, then the same instance is returned on every later call, so any change a
        // caller makes to it is seen by all later callers.
        if (timeFromats != null)
            return timeFromats;

        timeFromats = new ArrayList<>();
        timeFromats.add(dateFormat0);
        timeFromats.add(dateFormat1);
        timeFromats.add(dateFormat2);
        timeFromats.add(dateFormat3);
        return timeFromats;
    }

    /**
     * Uses the device's default locale and time zone; time is in epoch milliseconds.
     */
    public static String getYmdFormate(long time, String dateFormat) {

        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Date date = new Date(time);
        return formatter.format(date);
    }

    /**
     * Produces 14 digits with no separators, 24-hour clock; hour 9, minute 5 and second 3 end the
     * string as 090503.
     */
    public static String getFileNameTime(long time) {

        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        return formatter.format(date);
    }

    /**
     * Always uses the system clock and ignores customTime.
     */
    public static String getHourYearTime() {

        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm yyyy.MM.dd");
        return formatter.format(System.currentTimeMillis());
    }

    public static String couponTimeFormat(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(date);
    }

    public static String couponTimeFormat1(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }

    /**
     * EEEE appends the full weekday name in the default locale after the date and the HH:mm time.
     */
    public static String processTimeFormat(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy.MM.dd HH:mm EEEE");
        return formatter1.format(date);
    }

    /**
     * The output is date, time and weekday joined by single spaces; TimeUtil.getTimeList splits on
     * those spaces, so the given pattern must contain none, which holds for all four shared
     * patterns.
     */
    public static String processTimeFormat(long time, String dateFormat) {
        Date date = new Date(time);
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat + " HH:mm EEEE");
        return formatter.format(date);
    }

    public static String processTimeFormat1(long time) {
        Date date = new Date(time);
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return formatter1.format(date);
    }

    /**
     * pos indexes getTimeFormats, so it must be 0 to 3 or get throws IndexOutOfBoundsException;
     * the long is accepted by format as a Number of milliseconds.
     */
    public static String getYuanDaoTime(int pos) {

        long time = TimeUtil.customTime;
        if (time == 0) {
            time = System.currentTimeMillis();
        }

        String dateFormat = getTimeFormats().get(pos);

        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat + " HH:mm:ss");
        return formatter.format(time);
    }

    /**
     * 获取当前的时间，格式 yyyy-MM-dd HH:mm:ss EEEE
     */
    public static String getElectronicsTime() {

        long time = TimeUtil.customTime;
        if (time == 0) {
            time = System.currentTimeMillis();
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss EEEE");
        return formatter.format(time);
    }

    /**
     * 获取指定的时间
     * */
    public static long getSelectertime(String mTime) {
        // When mTime does not match yyyy-MM-dd HH:mm:ss the exception is only printed and 0 is
        // returned.
        long time = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
             time =  formatter.parse(mTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

}
