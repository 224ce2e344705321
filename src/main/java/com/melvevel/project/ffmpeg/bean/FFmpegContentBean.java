/*
 * Builds a full ffmpeg argument list for one edit: picture inputs, then an optional audio file,
 * then the video, then a filter graph and the output options. The graph is built in a fixed order:
 * audio mix, scale, color filter, background pad, crop, picture overlays, speed. Each step reads
 * the current video and audio labels, adds its segment and moves the labels on, and helper beans
 * write their output labels into the shared mOutputFilterTags. A null result means no edit, and
 * EditViewManager then copies the file.
 */
package com.melvevel.project.ffmpeg.bean;

import java.util.ArrayList;
import java.util.List;

public class FFmpegContentBean {
    public float speed;   //ffmpeg -i big_buck_bunny_720p_2mb.mp4 -filter_complex "[0:v]setpts=0.5*PTS[v];[0:a]atempo=2.0[a]" -map "[v]" -map "[a]" output.mp4
    /**
     * Mixer coefficients used when filterPath is "Inkwell", in place of a curves file.
     */
    private final String colorchannelmixer = ".3:.4:.3:0:.3:.4:.3:0:.3:.4:.3";
    public String filterPath;
    public AddBg2VideoBean addBg2Video;
    public CutVideoBean cutVideo;
    public MixAudio2VideoBean mixAudio2Video;
    public int scaleWidth;// 输出缩放的宽度
    public List<AddPic2VideoBean> addPic2VideoList;
    public CropVideoBean cropVideo;
    public String inputVideoFile;
    public String inputAudioFile;
    public boolean enble1080p;
    /**
     * Labels of the latest video and audio streams in the graph. Each step takes these as input
     * and replaces them with its own output label.
     */
    private String mCurrentOutputVideoFilterTag;
    private String mCurrentOutputAudioFilterTag;
    /**
     * Out-parameter shared with helper beans: slot 0 gets the new video label and slot 1 the new
     * audio label.
     */
    String[] mOutputFilterTags = new String[2];

    /**
     * Rewrites scaleWidth, the label fields and, through CutVideoBean.commands, cutVideo.duration.
     * A second call with speed and a cut set therefore sees a duration that was already scaled.
     */
    public List<String> commandList(String outputFilePath) {

		// Copied before cutVideo.commands rescales the duration, so the added audio is trimmed to
		// the unscaled clip length.
		if (mixAudio2Video != null && cutVideo != null) {
			mixAudio2Video.videoDuration = cutVideo.duration;
		}

        List<String> commandList = new ArrayList<String>();
        StringBuilder complexCommands = new StringBuilder();
        List<String> otherCommand = new ArrayList<String>();
		// 视频输入源的索引，位于图片和音频输入之后
		int videoIndex = 0;

        commandList.add("ffmpeg");
        // Picture inputs come first, so picture i is input i and its overlay refers to it as
        // "[i]".
        if (needAddPic2Video()) {// 添加图片
            int size = addPic2VideoList.size();
            videoIndex += size;
            for (int i = 0; i < size; i++) {
                AddPic2VideoBean addPic2VideoBean = addPic2VideoList.get(i);
                commandList.add("-i");
                commandList.add(addPic2VideoBean.inputPicFile);
            }
        }
        // The audio file sits just before the video, at index videoIndex - 1.
        if (needMixAudio2Video()) {// 添加音频
            commandList.add("-i");
            commandList.add(inputAudioFile);
            videoIndex++;
        }
        commandList.add("-i");
        commandList.add(inputVideoFile);

        String inputTag = null;
		String filterTag = "-vf";
		// A plain chain on a single input goes through -vf. Extra inputs or a speed change use
		// -filter_complex, where audio and video share one graph.
		if (hasMultiInput() || this.speed != 0) {
            filterTag = "-filter_complex";
        }

        if (needMixAudio2Video()) {
            String inputVideoTag = "[" + videoIndex + ":v]";
            String mainAudioTag = "[" + videoIndex + ":a]";
            String extraAudioTag = "[" + (videoIndex - 1) + ":a]";
            complexCommands.append(mixAudio2Video.filterComplexCommands(inputVideoTag, mainAudioTag, extraAudioTag, speed, mOutputFilterTags));
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
            mCurrentOutputAudioFilterTag = mOutputFilterTags[1];
        } else {
			if (speed != 0) {
				// With a speed change both streams of the video input are named. Otherwise only
				// the video label "[n]" is set, since no audio step follows.
				mCurrentOutputVideoFilterTag = "[" + videoIndex + ":v]";
				mCurrentOutputAudioFilterTag = "[" + videoIndex + ":a]";
			} else {
				mCurrentOutputVideoFilterTag = "[" + videoIndex + "]";
			}
        }

        if (needScaleVideo()) {// 缩放
            mOutputFilterTags[0] = "[res_scale]";
            // 宽度取偶数
            if (scaleWidth % 2 != 0) {
                scaleWidth = scaleWidth - 1;
            }
            complexCommands.append(mCurrentOutputVideoFilterTag + "scale=" + scaleWidth + ":-2"
                    + mOutputFilterTags[0] + ";");
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
        }

        if (filterPath != null) {// 滤镜
            mOutputFilterTags[0] = "[colorFilter]";
            if (filterPath.equals("Inkwell")) {
                complexCommands.append(mCurrentOutputVideoFilterTag + "colorchannelmixer=" + colorchannelmixer
                        + "" + mOutputFilterTags[0] + ";");
            } else {
                complexCommands.append(mCurrentOutputVideoFilterTag + "curves=psfile='" + filterPath
                        + "'" + mOutputFilterTags[0] + ";");
            }
            inputTag = mOutputFilterTags[0];
            mCurrentOutputVideoFilterTag = inputTag;
        }

        if (addBg2Video != null) {// 添加背景
            complexCommands.append(addBg2Video.filterComplexCommands(mCurrentOutputVideoFilterTag,
                    mOutputFilterTags));
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
        }

        if (cropVideo != null) {// 裁剪
            complexCommands.append(cropVideo.filterComplexCommands(mCurrentOutputVideoFilterTag,
                    mOutputFilterTags));
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
        }
        // Each overlay takes the current video label plus picture input [i] and outputs [pic_video
        // i], so the pictures stack in list order.
        if (needAddPic2Video()) {// 添加图片
            int size = addPic2VideoList.size();
            for (int i = 0; i < size; i++) {
                AddPic2VideoBean addPic2VideoBean = addPic2VideoList.get(i);
                complexCommands.append(addPic2VideoFilterCommands(addPic2VideoBean, i,
                        mCurrentOutputVideoFilterTag, mOutputFilterTags));
                mCurrentOutputVideoFilterTag = mOutputFilterTags[0];
            }
        }

        if (speed != 0) { // 加速
            mOutputFilterTags[0] = "[speed_video]";
            // setpts uses the inverse of speed. Speed 2 gives "setpts=0.5*PTS" and "atempo=2.0".
            complexCommands.append(mCurrentOutputVideoFilterTag + "setpts=" + (1.0f / speed) + "*PTS"
                    + mOutputFilterTags[0] + ";");
            mCurrentOutputVideoFilterTag = mOutputFilterTags[0];

            // When audio is mixed, MixAudio2VideoBean has already applied atempo to the main
            // audio, so it is not applied again here.
            if (!needMixAudio2Video()) {
                mOutputFilterTags[1] = "[speed_audio]";
                complexCommands.append(
                        mCurrentOutputAudioFilterTag + "atempo=" + speed + mOutputFilterTags[1] + ";");
                mCurrentOutputAudioFilterTag = mOutputFilterTags[1];
            }
        }

        if (complexCommands.length() > 0) { // 删除末尾的;
            if (complexCommands.charAt(complexCommands.length() - 1) == ';') {
                complexCommands.deleteCharAt(complexCommands.length() - 1);
            }
            // 去除复杂滤镜命令的最后一个命令 即输出流分支 如[result]
            if (!needMixAudio2Video() && speed == 0) {
                // In the single-stream case the final label is cut off, so
                // "[0]scale=720:-2[res_scale]" ends as "[0]scale=720:-2". With a mix or speed
                // change, both labels are mapped instead.
                complexCommands.delete(complexCommands.length() - mCurrentOutputVideoFilterTag.length(),
                        complexCommands.length());
            } else {
                otherCommand.add("-map");
                otherCommand.add(mCurrentOutputVideoFilterTag);
                otherCommand.add("-map");
                otherCommand.add(mCurrentOutputAudioFilterTag);
            }
            // Added only when some filter was built. It sets the rotate tag of the first video
            // stream to 0.
            otherCommand.add("-metadata:s:v:0");
            otherCommand.add("rotate=0");
        }
        // 其它命令
        if (needCutVideo()) {
            List<String> cutVideoCommands = cutVideo.commands(speed);
            // 插入到视频输入的-i之前，以及视频文件之后
            int index = 1 + videoIndex * 2;
            commandList.add(index, cutVideoCommands.get(0));
            commandList.add(index + 1, cutVideoCommands.get(1));
            commandList.add(index + 4, cutVideoCommands.get(2));
            commandList.add(index + 5, cutVideoCommands.get(3));
            // 只剪切视频时直接复制流
            if (justCutVideo(complexCommands)) {
                otherCommand.add("-c:v");
                otherCommand.add("copy");
                otherCommand.add("-c:a");
                otherCommand.add("copy");
            }
        }
        // Only a color filter turns on the libx264 baseline yuv420p encoding options.
        if (hasFilter()){// 编码为H.264
            otherCommand.add("-c:v");
            otherCommand.add("libx264");
            otherCommand.add("-profile:v");
            otherCommand.add("baseline");
            otherCommand.add("-pix_fmt");
            otherCommand.add("yuv420p");
        }

        if (enble1080p) {// 优化视频质量
            otherCommand.add("-preset");
            otherCommand.add("fast");
            otherCommand.add("-crf");//任何视频都有质量损耗,通过降低crf的数值可以使降低质量损耗
            otherCommand.add("12");
        }

        otherCommand.add(outputFilePath);
        if (complexCommands.length() > 0) {// 避免filter_complex["",]
            commandList.add(filterTag);
            commandList.add(complexCommands.toString());
        }
        // With no graph, no color filter, no 1080p options and no cut, null is returned instead of
        // a list.
        if (!doNothing(complexCommands)) {
            commandList.addAll(otherCommand);
        } else {
            return null;
        }
        return commandList;
    }

    private boolean justCutVideo(StringBuilder complexCommands) {
        return needCutVideo() && complexCommands.length() <= 0 && !enble1080p;
    }

    private boolean doNothing(StringBuilder complexCommands) {
        return complexCommands.length() <= 0
                && !hasFilter()
                && !enble1080p
                && !needCutVideo();
    }

    private boolean needCutVideo() {
        return cutVideo != null;
    }

    private boolean needMixAudio2Video() {
        return inputAudioFile != null && !inputAudioFile.isEmpty();
    }

    private boolean needScaleVideo() {
        return scaleWidth > 0;
    }

    private boolean needAddPic2Video() {
        return addPic2VideoList != null && addPic2VideoList.size() > 0;
    }

    private boolean hasMultiInput() {
        return needMixAudio2Video() || needAddPic2Video();
    }

    private boolean hasFilter() {
        return filterPath != null && !filterPath.isEmpty();
    }

    private String addPic2VideoFilterCommands(AddPic2VideoBean apv, int index, String inputTag,
                                              String[] outputPath) {
        // For picture 1 at 0,0 after a crop this gives "[crop_video][1]overlay=0:0[pic_video1];".
        outputPath[0] = "[pic_video" + index + "]";
        String filterCommand =
                inputTag + getPicInputFilterTag(index) + apv.filterComplexCommands() + outputPath[0]
                        + ";";
        return filterCommand;
    }

    private String getPicInputFilterTag(int index) {
        return "[" + (index) + "]";
    }

}
