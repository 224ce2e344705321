/*
 * Both overloads return a new, empty list; the time value, after 0 is replaced by the current
 * clock, does not affect the result.
 */
package com.melvevel.project.util;

import java.util.ArrayList;
import java.util.List;

public class WMTimeUtil {

    /**
     * 获取当前时间的列表（目前为空列表）
     * */
    public static List<String> getTimeList() {

        long time = System.currentTimeMillis();

        return getTimeList(time);
    }

    /**
     * 获取时间列表（目前为空列表）
     * */
    public static List<String> getTimeList(long time) {

        List<String> mList = new ArrayList<>();

        if (time == 0)
            time = System.currentTimeMillis();

        return mList;
    }
}
