package callbacks;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.pictureedit.callbacks.EditorPresenter;
import ffmpeg.FFmpegHelper;

/**
 * Progress of a running video export (kind 28): every 300 ms the frames written so far are turned
 * into a percentage of the video's frames (duration x frame rate, 30 when the file does not say)
 * and shown through the presenter's handler, until the export ends or is cancelled.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final androidx.recyclerview.widget.b_2 listener;

    public CallbackTask(int kind, androidx.recyclerview.widget.b_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        EditorPresenter presenter = (EditorPresenter) listener.c;
        long totalFrames = 0;
        if (presenter.video != null) {
            totalFrames = Math.max(1L, presenter.video.duration * frameRate(presenter.video.path) / 1000L);
        }
        while (listener.a == 0 && !FFmpegHelper.cancelled) {
            Object frames = listener.d;
            if (frames != null && totalFrames > 0) {
                int percent = (int) Math.min(99L, ((Integer) frames) * 100L / totalFrames);
                if (percent > presenter.pendingState) {
                    presenter.pendingState = percent;
                    presenter.handler.sendEmptyMessage(0);
                }
            }
            try {
                Thread.sleep(300L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static int frameRate(String path) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime != null && mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                    return format.getInteger(MediaFormat.KEY_FRAME_RATE);
                }
            }
        } catch (Exception e) {
            // not readable here: the usual rate below
        } finally {
            extractor.release();
        }
        return 30;
    }
}
