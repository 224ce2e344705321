/*
 * Builds the filter_complex chain for one video input: an optional even-width scale, an optional
 * crop, a fixed setsar=1 and an optional speed change. Labels carry the input index as a suffix,
 * so chains for several inputs can share one graph. The final video and audio labels are returned
 * through outputTags.
 */
package com.melvevel.project.ffmpeg.bean;

public class FFmpegVideoBean {
	public String inputVideoFile;
	
	 public float speed;
	//ffmpeg -i big_buck_bunny_720p_2mb.mp4 -filter_complex "[0:v]setpts=0.5*PTS[v];[0:a]atempo=2.0[a]" -map "[v]" -map "[a]"output.mp4
	
	public int compressWidth;
	public int cropWidth;
	public int cropHeight;
	
	public float duration;
	
	private final String colorchannelmixer = ".3:.4:.3:0:.3:.4:.3:0:.3:.4:.3";
	
	/**
	 * 
	 * @param inputIndex 输入源索引
	 * @param inputVideoTag 视频输入标签
	 * @param inputAudioTag 音频输入标签
	 * @param outputTags 输出参数 0为视频输出  1为音频输出
	 * @return 滤镜命令
	 */
	public String filterComplexCommands(int inputIndex,String inputVideoTag,String inputAudioTag,String[] outputTags) {
		StringBuffer videoFilterComplex = new StringBuffer();
		// The audio label passes through unchanged unless speed is set.
		String curentVideoTag = inputVideoTag;
		String curentAudioTag = inputAudioTag;
		
		if (compressWidth > 0) {// 输出缩放的宽度
			// 宽度取偶数
			if (compressWidth%2 !=0) {
				compressWidth=compressWidth-1;
			}
			String outputTag = "[scaled_video_" + inputIndex + "]";
			videoFilterComplex.append(curentVideoTag).append("scale=").append(compressWidth).append(":").append(-2).append(outputTag).append(";");
			curentVideoTag = outputTag;
		}
		
		if (cropWidth > 0 && cropHeight > 0) {// 裁剪的宽高
			String outputTag = "[croped_video_" + inputIndex + "]";
			videoFilterComplex.append(curentVideoTag).append("crop=").append(cropWidth).append(":").append(cropHeight).append(outputTag).append(";");
			curentVideoTag = outputTag;
		}
		
		// setsar=1 is always added, so the returned string is never empty and outputTags[0] always
		// holds a new label.
		String outputTag = "[sar_" + inputIndex + "]";
		videoFilterComplex.append(curentVideoTag).append("setsar=1").append(outputTag).append(";");
		curentVideoTag = outputTag;
		
		if (speed != 0) { // 加速
			String outputVideoTag = "[speed_video_" + inputIndex + "]";
			String outputAudioTag = "[speed_audio_" + inputIndex + "]";
			// Speed 2 gives setpts=0.5*PTS on the video and atempo=2.0 on the audio.
			videoFilterComplex.append(curentVideoTag).append("setpts=").append((1.0f / speed) + "*PTS").append(outputVideoTag).append(";");
			curentVideoTag = outputVideoTag;
			videoFilterComplex.append(curentAudioTag).append("atempo=").append(speed).append(outputAudioTag).append(";");
			curentAudioTag = outputAudioTag;
		}
		
		outputTags[0] = curentVideoTag;
		outputTags[1] = curentAudioTag;
		
		return videoFilterComplex.toString();
	}
	
	private String addPic2VideoFilterCommands(AddPic2VideoBean apv, int index,int sizeCount,String inputTag,
			String outputPath) {
		String filterCommand = inputTag + getPicInputFilterTag(index, sizeCount)
				+ apv.filterComplexCommands() + outputPath + ";";
		return filterCommand;
	}
	
	private String getPicInputFilterTag(int index,int sizeCount) {
		// The picture index is offset by sizeCount, so index 1 with sizeCount 2 refers to "[3]".
		return "[" + (index + sizeCount) + "]";
	}
	
	
}
