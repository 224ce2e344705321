/*
 * Gives the cut arguments -ss, start, -to, duration in that order. FFmpegContentBean takes them
 * apart by position, so the order must stay.
 */
package com.melvevel.project.ffmpeg.bean;

import java.util.ArrayList;
import java.util.List;

public class CutVideoBean {
    public int start; //开始点
    public float duration; //截取长度

    public List<String> commands(float speed) {
        List<String> commandList = new ArrayList<>();
        commandList.add("-ss");
        commandList.add(start + "");
        commandList.add("-to");
        if (speed != 0) {
            // The duration field is overwritten: it is divided by speed, one second is added and
            // the result is truncated. So 10 at speed 2 becomes (int)(5 + 1) = 6, written as
            // "6.0". A later call scales the stored value again.
            duration = (int) (duration * 1.0f / speed + 1);
        }
        commandList.add(duration + "");
        return commandList;
    }
}
