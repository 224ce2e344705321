/*
 * Stand-in for the app's JNI class com.android.project.jni.FFmpegCmd, whose native ffmpeg library is not in
 * the sources: exec hands the same argument list (argv[0] is "ffmpeg") to the ffmpeg program on this
 * machine, adding only -nostdin and -y so that it never waits for input. It runs on the caller's thread,
 * reports progress from ffmpeg's "frame=" lines as (frames done, duration of the longest input in ms) and
 * (0, 0) when the output is written, and returns ffmpeg's exit code (0 on success).
 */
package com.android.project.jni;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegCmd {
    /** The program run; a setting for machines where it is not on the PATH. */
    public static String program = System.getProperty("ffmpeg.program", "ffmpeg");

    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+)\\.(\\d+)");

    public interface ProgressListener {
        void onProgressUpdate(int frameCount, long durationMs);
    }

    public static int exec(List<String> commands, String inputFile, ProgressListener listener) {
        List<String> argv = new ArrayList<>();
        argv.add(program);
        argv.add("-nostdin");
        argv.add("-y");
        argv.addAll(commands.isEmpty() || !"ffmpeg".equals(commands.get(0)) ? commands : commands.subList(1, commands.size()));
        Process process;
        try {
            process = new ProcessBuilder(argv).redirectErrorStream(true).start();
        } catch (IOException e) {
            return -1;
        }
        long durationMs = 0;
        StringBuilder line = new StringBuilder();
        try (InputStream in = process.getInputStream(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            int c;
            while ((c = reader.read()) != -1) {
                // ffmpeg ends its progress lines with \r and its other lines with \n
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher duration = DURATION.matcher(line);
                if (duration.find()) {
                    long ms = ((Long.parseLong(duration.group(1)) * 60 + Long.parseLong(duration.group(2))) * 60
                            + Long.parseLong(duration.group(3))) * 1000 + Long.parseLong(duration.group(4)) * 10;
                    durationMs = Math.max(durationMs, ms);
                }
                Matcher frame = FRAME.matcher(line);
                if (frame.find() && listener != null) {
                    int frames = Integer.parseInt(frame.group(1));
                    if (frames > 0) {
                        listener.onProgressUpdate(frames, durationMs);
                    }
                }
                line.setLength(0);
            }
        } catch (IOException e) {
            process.destroy();
        }
        int code;
        try {
            code = process.waitFor();
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return -1;
        }
        if (code == 0 && listener != null) {
            listener.onProgressUpdate(0, 0L);
        }
        return code;
    }
}
