/*
 * Crops the input label to outputWidth by outputHeight as one filter_complex segment ending in
 * ';'. The new label [crop_video] is written into outputPath[0] for the next step to chain from.
 */
package com.melvevel.project.ffmpeg.bean;

public class CropVideoBean {
    public int outputWidth;
    public int outputHeight;

    public String filterComplexCommands(String inputPath, String[] outputPath) {
        outputPath[0] = "[crop_video]";
        String commands = inputPath + "crop=" + outputWidth + ":" + outputHeight
                + outputPath[0] + ";";
        return commands;
    }
}
