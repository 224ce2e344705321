/*
 * Mixes a video's own audio with one added audio input using amix, each at its own volume, with
 * the added track trimmed to the video length. The video goes through a copy filter, so both
 * results have labels, [just_video] and [mix_audio], for -map.
 */
package com.melvevel.project.ffmpeg.bean;

/**
 *
 * 支持单个音频流输入,即单个背景音
 * 
 *
 */
public class MixAudio2VideoBean {
    public float videoVolume;
    public float videoDuration;
    public float audioDuration;
    public float audioVolume;

    /**
     * 主音视音混合
     * @param inputVideoTag  输入视频标签
     * @param mainAudioTag 视频主音频标签
     * @param extraAudioTag 添加音频标签
     * @param speed  速度
     * @param outputTags 输出结果标签 0为视频 1为音频
     * @return 滤镜命令
     */
    public String filterComplexCommands(String inputVideoTag,String mainAudioTag,String extraAudioTag,float speed,String[] outputTags) {
        StringBuffer sb = new StringBuffer();

        // Without a speed change the added audio is trimmed to videoDuration as it is, and
        // duration=longest keeps the longer of the two tracks.
        if(speed == 0){
            sb.append(mainAudioTag + "volume=" + videoVolume + "[audio_from_video];"
                    + extraAudioTag + "volume=" + audioVolume + ",atrim=0:" + videoDuration + "[just_audio];"
                    + "[audio_from_video][just_audio]amix=inputs=2:duration=longest:dropout_transition=1[mix_audio];"
                    + inputVideoTag + "copy[just_video];");
            outputTags[0] = "[just_video]";
            outputTags[1] = "[mix_audio]";
        }else{
            // With a speed change the main audio gets atempo first and the added track is trimmed
            // to the sped-up length, so 10 seconds at speed 2 trims to 5.0.
            sb.append(mainAudioTag + "volume=" + videoVolume + "[audio_from_video];"
                    + "[audio_from_video]"+"atempo="+speed+"[speed_audio];"
                    + extraAudioTag + "volume=" + audioVolume + ",atrim=0:" + ((1.0f * videoDuration) / speed) + "[just_audio];"
                    + "[speed_audio][just_audio]amix=inputs=2:duration=longest:dropout_transition=1[mix_audio];"
                    + inputVideoTag + "copy[just_video];");
            outputTags[0] = "[just_video]";
            outputTags[1] = "[mix_audio]";
        }
        return sb.toString();
    }
}
