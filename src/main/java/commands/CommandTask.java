package commands;

import android.util.Log;

import com.android.project.jni.FFmpegCmd;

import java.io.File;
import java.util.List;

import ffmpeg.FFmpegHelper;

/**
 * Runs one ffmpeg command (kind 9: the watermark export of PictureVideoEditActivity) and reports
 * the written file to the listener; a failed or cancelled run reports null and removes the partial
 * file.
 */
public final class CommandTask implements Runnable {
    public final List<String> command;
    public final androidx.recyclerview.widget.b_2 listener;
    public final String outputPath;
    public final int kind;
    public final boolean flag;

    public CommandTask(List<String> command, androidx.recyclerview.widget.b_2 listener, String outputPath, int kind, boolean flag) {
        this.command = command;
        this.listener = listener;
        this.outputPath = outputPath;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        int code = FFmpegCmd.exec(command, outputPath, (frameCount, durationMs) -> {
            if (frameCount > 0) {
                listener.d = frameCount;
            }
        });
        if (code == 0 && !FFmpegHelper.cancelled) {
            listener.f(outputPath);
        } else {
            Log.e("CommandTask", "ffmpeg ended with " + code + (FFmpegHelper.cancelled ? " (cancelled)" : ""));
            new File(outputPath).delete();
            listener.f(null);
        }
    }
}
