/*
 * Builds an audio chain that sets the volume and then trims to start..end.
 */
package com.melvevel.project.ffmpeg.bean;

public class AudioBean {
	public float volume = 1.0f;
	// 在当前项目中 我们默认取视频的一段长度
	public int start;
	public int end;

	public String filterComplexCommands() {
		StringBuilder sb = new StringBuilder();
		// With volume 0.5, start 2 and end 10 this gives "volume=0.5,atrim=2:10".
		sb.append("volume=" + volume).append(",").append("atrim=" + start + ":" + end);
		return sb.toString();
	}
}
