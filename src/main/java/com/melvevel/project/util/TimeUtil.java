/*
 * Holds a process-wide override clock, customTime, that this class and TimeFormatUtil read instead
 * of the system clock whenever it is nonzero. getMonthTimeText and getTimeList format the chosen
 * moment through TimeFormatUtil and split the result into pieces for display, while getHourTime
 * turns a count of seconds into a zero-padded clock string.
 */
package com.melvevel.project.util;

import java.util.ArrayList;
import java.util.List;

public class TimeUtil {

    /**
     * 自定义时间
     */
    public static long customTime;

    /**
     * Formats as yyyy-MM-dd and splits on the dash, so dates holds year, month and day; slot 0
     * gets month and day text and slot 1 the year. Month 03, day 07 gives 03月07日 in Chinese,
     * otherwise 03Month07Day.
     */
    public static String[] getMonthTimeText() {

        long time = customTime;
        if (time == 0) {
            time = System.currentTimeMillis();
        }
        String countryTime = TimeFormatUtil.couponTimeFormat1(time);

        String[] dates = countryTime.split("-");

        String[] dateText = new String[2];

        //中文
        if (CountryUtil.isChinaLanguage()) {

            dateText[0] = dates[1] + "月" + dates[2] + "日";
            dateText[1] = dates[0];
        } else {

            dateText[0] = dates[1] + "Month" + dates[2] + "Day";
            dateText[1] = dates[0];
        }
        return dateText;
    }

    /*
    获取几个时间
    * */
    public static List<String> getTimeList(int pos) {

        // The two-argument overload repeats the zero check, so it can also be called directly with
        // 0.
        long time = customTime;

        if (time == 0) {
            return getTimeList(System.currentTimeMillis(), pos);
        }

        return getTimeList(time, pos);
    }

    /**
     * pos picks one of the four shared patterns, 0 to 3. With date D, time T and weekday W the
     * list is always, in this order: D T, D W, W T, D, D W T, W, T; callers read entries by these
     * positions.
     */
    public static List<String> getTimeList(long time, int pos) {

        List<String> times = new ArrayList<>();

        if (time == 0) {
            time = System.currentTimeMillis();
        }

        String dateFormat = TimeFormatUtil.getTimeFormats().get(pos);
        String dateString = TimeFormatUtil.processTimeFormat(time, dateFormat);

        // Needs at least three space-separated parts, otherwise indexing throws
        // ArrayIndexOutOfBoundsException.
        String[] times1 = dateString.split(" ");

        String time0 = times1[0];
        String time1 = times1[1];
        String time2 = times1[2];

        String sime01 = time0.concat(" ").concat(time1);
        String sime02 = time0.concat(" ").concat(time2);

        String sime12 = time2.concat(" ").concat(time1);

        String sime012 = sime02.concat(" ").concat(time1);

        times.add(sime01);
        times.add(sime02);
        times.add(sime12);

        times.add(time0);

        times.add(sime012);
        times.add(time2);
        times.add(time1);

        return times;
    }

    /**
     * Treats time as seconds and pads each field to two digits: under 60 gives 00:SS, under 3600
     * gives MM:SS, otherwise HH:MM:SS, with hours uncapped so 360000 gives 100:00:00.
     */
    public static String getHourTime(int time) {

        if (time < 10)
            return "00:0" + time;

        if (time < 60)
            return "00:" + time;

        if (time < 3600) {

            // For 125 seconds, min is 2 and seconds 5, giving 02:05.
            int min = time / 60;
            int seconds = time - min * 60;

            if (min < 10) {

                if (seconds < 10) {
                    return "0" + min + ":0" + seconds;
                } else {
                    return "0" + min + ":" + seconds;
                }
            } else {
                if (seconds < 10) {
                    return min + ":0" + seconds;
                } else {
                    return min + ":" + seconds;
                }
            }
        }

        // For 3725 seconds, hour is 1, min is (3725 - 3600) / 60 = 2 and seconds 5, giving
        // 01:02:05.
        int hour = time / 3600;
        int min = (time - hour * 3600) / 60;
        int seconds = time - hour * 3600 - min * 60;

        if (hour < 10) {
            if (min < 10) {
                if (seconds < 10) {
                    return "0" + hour + ":0" + min + ":0" + seconds;
                } else {
                    return "0" + hour + ":0" + min + ":" + seconds;
                }
            } else {
                if (seconds < 10) {
                    return "0" + hour + ":" + min + ":0" + seconds;
                } else {
                    return "0" + hour + ":" + min + ":" + seconds;
                }
            }
        } else {
            if (min < 10) {
                if (seconds < 10) {
                    return hour + ":0" + min + ":0" + seconds;
                } else {
                    return hour + ":0" + min + ":" + seconds;
                }
            } else {
                if (seconds < 10) {
                    return hour + ":" + min + ":0" + seconds;
                } else {
                    return hour + ":" + min + ":" + seconds;
                }
            }
        }
    }
}
