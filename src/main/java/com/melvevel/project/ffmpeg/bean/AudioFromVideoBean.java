/*
 * Builds a single volume filter string, so 0.8 gives "volume=0.8".
 */
package com.melvevel.project.ffmpeg.bean;

public class AudioFromVideoBean {
	public float volume;

	public String filterComplexCommands() {
		StringBuilder sb = new StringBuilder();
		sb.append("volume=" + volume);
		return sb.toString();
	}
}
