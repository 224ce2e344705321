/*
 * Stand-in for otaliastudios CameraView 2.7.2 (com.otaliastudios.cameraview.CameraView). The served library
 * inflates under Robolectric (with its egloo dependency) but never opens a camera there, and its video
 * snapshot needs EGL and a hardware encoder, so this FrameLayout stands in with the members the app calls.
 * Its lens is one of the stand-in devices of androidx.camera.core.StandInCamera (back or front), whose
 * generated frame it shows; takeVideoSnapshot records stand-in frames at FRAME_RATE with the child views
 * (the overlays, drawOnVideoSnapshot in the app's layout) drawn on them and pipes them to the ffmpeg program,
 * which writes a real H.264 .mp4 at the given path; stopVideo ends it and onVideoTaken follows. Frames tick
 * on the main looper, so under Robolectric they follow its clock. No audio track is recorded.
 */
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.StandInCamera;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class CameraView extends FrameLayout {
    public static final int FRAME_RATE = 15;
    /** Widest recorded frame; a larger stream size is scaled down to it. */
    static final int MAX_VIDEO_WIDTH = 720;
    /** Stream sizes of the stand-in lenses, portrait as CameraView reports them. */
    static final List<Size> STREAM_SIZES = Arrays.asList(new Size(1080, 1920), new Size(720, 1280),
            new Size(720, 960), new Size(480, 640));

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final List<FrameProcessor> frameProcessors = new CopyOnWriteArrayList<>();
    private final ImageView previewImage;
    private Preview preview = Preview.GL_SURFACE;
    private Facing facing = Facing.BACK;
    private Flash flash = Flash.OFF;
    private SizeSelector previewStreamSize;
    private SizeSelector pictureSize;
    private boolean opened;
    private boolean playSounds = true;
    private boolean previewFrameRateExact;
    private Recording recording;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void open() {
        if (opened) {
            return;
        }
        opened = true;
        showPreviewFrame();
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onCameraOpened(new CameraOptions());
            }
        });
    }

    public void close() {
        if (recording != null) {
            stopVideo();
        }
        if (!opened) {
            return;
        }
        opened = false;
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onCameraClosed();
            }
        });
    }

    public void destroy() {
        close();
        listeners.clear();
        frameProcessors.clear();
    }

    public boolean isOpened() {
        return opened;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void addFrameProcessor(FrameProcessor processor) {
        if (processor != null) {
            frameProcessors.add(processor);
        }
    }

    public Preview getPreview() {
        return preview;
    }

    public void setPreview(Preview preview) {
        this.preview = preview;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
        showPreviewFrame();
    }

    public Facing getFacing() {
        return facing;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        showPreviewFrame();
    }

    public Facing toggleFacing() {
        setFacing(facing == Facing.BACK ? Facing.FRONT : Facing.BACK);
        return facing;
    }

    /**
     * Only stored: this stub plays no sound at all, whereas CameraView plays sound effects on
     * events such as a picture taken or a focus ended while this is true.
     */
    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    /**
     * Only stored and never read here, whereas CameraView uses it when it chooses the preview
     * frame rate range.
     */
    public void setPreviewFrameRateExact(boolean exact) {
        this.previewFrameRateExact = exact;
    }

    /**
     * Only stored and never read: this stub takes no pictures, whereas CameraView uses the
     * selector to choose the picture size.
     */
    public void setPictureSize(SizeSelector selector) {
        this.pictureSize = selector;
    }

    public void setPreviewStreamSize(SizeSelector selector) {
        this.previewStreamSize = selector;
        requestLayout();
    }

    /** Focuses the lens at the view point (x, y); the stand-in device keeps it as its focus point. */
    public void startAutoFocus(float x, float y) {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        StandInCamera camera = device();
        camera.focusX = Math.max(0f, Math.min(1f, x / getWidth()));
        camera.focusY = Math.max(0f, Math.min(1f, y / getHeight()));
    }

    public boolean isTakingVideo() {
        return recording != null;
    }

    public void takeVideoSnapshot(File file) {
        if (preview != Preview.GL_SURFACE) {
            throw new IllegalStateException("Video snapshots are only supported with GL_SURFACE.");
        }
        if (!opened || recording != null) {
            return;
        }
        Size size = videoSize();
        try {
            recording = new Recording(file, size);
        } catch (IOException e) {
            dispatchError(e);
            return;
        }
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onVideoRecordingStart();
            }
        });
        recording.tick.run();
    }

    public void stopVideo() {
        Recording current = recording;
        if (current == null) {
            return;
        }
        recording = null;
        mainHandler.removeCallbacks(current.tick);
        if (current.frames == 0) {
            current.writeFrame();
        }
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onVideoRecordingEnd();
            }
        });
        current.finish();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Like CameraView, a wrap_content side follows the aspect ratio of the preview stream.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && width > 0) {
            Size stream = streamSize();
            int height = width * stream.getHeight() / stream.getWidth();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private StandInCamera device() {
        int lens = facing == Facing.FRONT ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        return StandInCamera.find(new CameraSelector.Builder().requireLensFacing(lens).build());
    }

    /**
     * The selector only chooses among the four fixed STREAM_SIZES, not among a device's real sizes
     * as in CameraView. With no selector, or one that keeps nothing, the size is always 720x1280.
     */
    private Size streamSize() {
        if (previewStreamSize != null) {
            List<Size> chosen = previewStreamSize.select(new ArrayList<>(STREAM_SIZES));
            if (chosen != null && !chosen.isEmpty()) {
                return chosen.get(0);
            }
        }
        return STREAM_SIZES.get(1);
    }

    private Size videoSize() {
        Size stream = streamSize();
        int width = Math.min(stream.getWidth(), MAX_VIDEO_WIDTH) & ~1;
        int height = (int) ((long) stream.getHeight() * width / stream.getWidth()) & ~1;
        return new Size(width, height);
    }

    private void showPreviewFrame() {
        if (opened) {
            Size size = streamSize();
            previewImage.setImageBitmap(device().renderUpright(size.getWidth() / 2, size.getHeight() / 2, flash == Flash.TORCH));
        }
    }

    /** One stand-in frame with the overlay children drawn on it at the frame's scale. */
    private Bitmap renderFrame(Size size) {
        Bitmap frame = device().renderUpright(size.getWidth(), size.getHeight(), flash == Flash.TORCH);
        if (getWidth() > 0 && getHeight() > 0) {
            Canvas canvas = new Canvas(frame);
            canvas.scale(size.getWidth() / (float) getWidth(), size.getHeight() / (float) getHeight());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == previewImage || child.getVisibility() != View.VISIBLE) {
                    continue;
                }
                canvas.save();
                canvas.translate(child.getLeft(), child.getTop());
                child.draw(canvas);
                canvas.restore();
            }
        }
        return frame;
    }

    private void dispatchError(Exception e) {
        Log.e("CameraView", "video snapshot failed", e);
        mainHandler.post(() -> {
            for (CameraListener listener : listeners) {
                listener.onCameraError(new CameraException(e, CameraException.REASON_VIDEO_FAILED));
            }
        });
    }

    /** One video snapshot: frames go from the main looper through a queue to the ffmpeg program. */
    private final class Recording {
        final File file;
        final Size size;
        final Process process;
        final BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
        final Thread writer;
        final byte[] end = new byte[0];
        int frames;
        volatile IOException failure;
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                writeFrame();
                mainHandler.postDelayed(this, 1000L / FRAME_RATE);
            }
        };

        Recording(File file, Size size) throws IOException {
            this.file = file;
            this.size = size;
            ProcessBuilder builder = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "rawvideo",
                    "-pix_fmt", "rgba", "-s", size.getWidth() + "x" + size.getHeight(), "-r", String.valueOf(FRAME_RATE),
                    "-i", "-", "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", file.getAbsolutePath());
            builder.redirectErrorStream(true);
            builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
            process = builder.start();
            writer = new Thread(this::write, "CameraView-snapshot");
            writer.start();
        }

        void writeFrame() {
            Bitmap frame = renderFrame(size);
            Frame processed = new Frame(frame, SystemClock.uptimeMillis());
            // Frame processors run only here, on the main looper and only while a snapshot is
            // recorded. CameraView feeds them every preview frame on a background thread.
            for (FrameProcessor processor : frameProcessors) {
                processor.process(processed);
            }
            int[] argb = new int[size.getWidth() * size.getHeight()];
            frame.getPixels(argb, 0, size.getWidth(), 0, 0, size.getWidth(), size.getHeight());
            byte[] rgba = new byte[argb.length * 4];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                rgba[i * 4] = (byte) (c >> 16);
                rgba[i * 4 + 1] = (byte) (c >> 8);
                rgba[i * 4 + 2] = (byte) c;
                rgba[i * 4 + 3] = (byte) (c >>> 24);
            }
            frame.recycle();
            queue.add(rgba);
            frames++;
        }

        private void write() {
            try (OutputStream out = process.getOutputStream()) {
                while (true) {
                    byte[] data = queue.take();
                    if (data == end) {
                        break;
                    }
                    out.write(data);
                }
            } catch (IOException e) {
                failure = e;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        void finish() {
            queue.add(end);
            new Thread(() -> {
                try {
                    writer.join();
                    int code = process.waitFor();
                    if (failure != null) {
                        throw failure;
                    }
                    if (code != 0) {
                        throw new IOException("ffmpeg exited with " + code);
                    }
                    VideoResult result = new VideoResult(file, size, FRAME_RATE);
                    mainHandler.post(() -> {
                        for (CameraListener listener : listeners) {
                            listener.onVideoTaken(result);
                        }
                    });
                } catch (IOException e) {
                    dispatchError(e);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }, "CameraView-snapshot-end").start();
        }
    }
}
