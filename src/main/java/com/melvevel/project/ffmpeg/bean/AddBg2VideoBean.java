/*
 * Pads a video to a square frame filled with a color, as one filter_complex segment labelled
 * [add_bg]. The color string, #AARRGGBB or #RRGGBB, is converted to ffmpeg's 0xRRGGBB@alpha form.
 */
package com.melvevel.project.ffmpeg.bean;

public class AddBg2VideoBean {
	public int inputWidth;
	public int inputHeight;
	public String color;// 传入的color格式:#ff0099ff 或 #0099ff

	public String filterComplexCommands(String inputPath, String[] outputPath) {
		outputPath[0] = "[add_bg]";
		String commands = "";
		// The longer side becomes the edge of the square and the picture is centered on the other
		// axis. For 1280x720 the pad is 1280x1280, with the picture 280 pixels down.
		if (inputWidth >= inputHeight) {
			commands = inputPath + "pad=iw:iw:0:(iw-ih)/2:" + convertColor(color) + outputPath[0]
					+ ";";
		} else {
			commands = inputPath + "pad=ih:ih:(ih-iw)/2:0:" + convertColor(color) + outputPath[0]
					+ ";";
		}
		return commands;
	}

	private static String convertColor(String color) {
		float alpha;

		if (color.charAt(0) != '#') {
			throw new IllegalArgumentException("Unknown color");
		} else if (color.length() == 9) {
			alpha = (float) (Integer.parseInt(color.substring(1, 3),16) * 1.0 / 255);
			color = color.substring(3, color.length());
		} else if (color.length() == 7) {
			// 不带透明度时不追加alpha
			return "0x" + color.substring(1, color.length());
		} else {
			throw new IllegalArgumentException("Unknown color");
		}

		return  "0x" + color + "@" + alpha;
	}
}
