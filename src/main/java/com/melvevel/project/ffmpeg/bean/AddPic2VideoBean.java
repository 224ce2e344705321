/*
 * Builds the overlay options that place a picture at x,y, either for the whole video or only
 * between start and end seconds.
 */
package com.melvevel.project.ffmpeg.bean;

public class AddPic2VideoBean {
	public int x;
	public int y;
	public int start;
	public int end;
	public String inputPicFile;

	public String filterComplexCommands() {
		StringBuilder sb = new StringBuilder();
		sb.append("overlay").append("=").append(x).append(":").append(y);
		// An end of 0 leaves out the window. With x 10, y 20, start 2 and end 5 the result is
		// "overlay=10:20:enable='between(t,2,5)'".
		if (end != 0) {
			sb.append(":enable='between(t," + start + "," + end + ")'");
		}
		return sb.toString();
	}
}
