/*
 * Stand-in for the camera device behind CameraX (not a CameraX class): CameraX cannot open a camera
 * under Robolectric, so ProcessCameraProvider binds to one of these plain devices, a back lens and a
 * front lens. Each frame is a generated picture (sky, ground, a target and the lens name) drawn with the
 * device's zoom, exposure, torch and flash; the focus and metering point is kept. Previews get the
 * frame upright; a capture gets it as a real JPEG in sensor orientation with its rotation degrees,
 * as a camera delivers it.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.ImageFormat;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.Image;
import android.os.Looper;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Answers every control request at once and renders frames on demand instead of streaming them.
 * Previews are redrawn only when zoom, torch or exposure change or when a preview attaches, and
 * each capture renders the scene anew. Both devices report the same fixed exposure range, and the
 * focus point changes no pixel.
 */
public final class StandInCamera implements CameraControl, CameraInfo, ExposureState {
    /** The devices of the stand-in phone: a back lens with a wide (0.6x) end and a front lens. */
    public static final List<StandInCamera> DEVICES = Collections.unmodifiableList(java.util.Arrays.asList(
            new StandInCamera(CameraSelector.LENS_FACING_BACK, 90, 0.6f, 10.0f),
            new StandInCamera(CameraSelector.LENS_FACING_FRONT, 270, 1.0f, 4.0f)));
    /** Longest side of a delivered frame; larger requested sizes are scaled down to it. */
    public static final int MAX_FRAME_SIDE = 1600;
    public static final int JPEG_QUALITY = 95;

    public final int lensFacing;
    public final int sensorRotationDegrees;
    public final float minZoom;
    public final float maxZoom;
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private final List<Preview> previews = new ArrayList<>();
    public float zoomRatio = 1.0f;
    public boolean torch;
    public int exposureIndex;
    /** Last focus and metering point, normalized to the frame (0.5, 0.5 is the centre). */
    public float focusX = 0.5f;
    public float focusY = 0.5f;
    public int meteringMode;
    public int captureCount;

    StandInCamera(int lensFacing, int sensorRotationDegrees, float minZoom, float maxZoom) {
        this.lensFacing = lensFacing;
        this.sensorRotationDegrees = sensorRotationDegrees;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        zoomState.setValue(new Zoom(1.0f, minZoom, maxZoom));
    }

    /** When its last use case is unbound the device closes, and like a camera it reopens with zoom 1x, torch off, no exposure compensation and focus at the centre. */
    public void close() {
        torch = false;
        exposureIndex = 0;
        focusX = 0.5f;
        focusY = 0.5f;
        meteringMode = 0;
        if (zoomRatio != 1.0f) {
            setZoomRatio(Math.max(minZoom, 1.0f));
        }
    }

    /**
     * Gives null for LENS_FACING_EXTERNAL or LENS_FACING_UNKNOWN, since only a back device and a
     * front device exist.
     */
    public static StandInCamera find(CameraSelector selector) {
        for (StandInCamera camera : DEVICES) {
            if (selector.getLensFacing() == camera.lensFacing) {
                return camera;
            }
        }
        return null;
    }

    // ---- CameraControl ----

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        this.torch = torch;
        framesChanged();
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < minZoom || ratio > maxZoom) {
            return new Done<>(null, new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + minZoom + " , " + maxZoom + "]"));
        }
        zoomRatio = ratio;
        Zoom zoom = new Zoom(ratio, minZoom, maxZoom);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomState.setValue(zoom);
        } else {
            zoomState.postValue(zoom);
        }
        framesChanged();
        return done(null);
    }

    @Override
    public ListenableFuture<Integer> setExposureCompensationIndex(int value) {
        // The range is fixed at -12..12 in 1/6 EV steps, so the index spans ±2 EV on both lenses;
        // a value outside it fails the future with IllegalArgumentException and changes nothing.
        if (!getExposureCompensationRange().contains(value)) {
            return new Done<>(null, new IllegalArgumentException("Requested ExposureCompensation " + value + " is not within valid range"));
        }
        exposureIndex = value;
        framesChanged();
        return done(value);
    }

    @Override
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        MeteringPoint point = action.getMeteringPoint();
        // Points outside 0..1 are clamped rather than rejected, and the future carries no
        // FocusMeteringResult and completes with no focusing done, unlike CameraX.
        focusX = Math.max(0f, Math.min(1f, point.getX()));
        focusY = Math.max(0f, Math.min(1f, point.getY()));
        meteringMode = action.getMeteringMode();
        return done(null);
    }

    // ---- CameraInfo ----

    @Override
    public int getSensorRotationDegrees() {
        return sensorRotationDegrees;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public ExposureState getExposureState() {
        return this;
    }

    // ---- ExposureState ----

    @Override
    public int getExposureCompensationIndex() {
        return exposureIndex;
    }

    @Override
    public Range<Integer> getExposureCompensationRange() {
        return new Range<>(-12, 12);
    }

    @Override
    public Rational getExposureCompensationStep() {
        return new Rational(1, 6);
    }

    @Override
    public boolean isExposureCompensationSupported() {
        return true;
    }

    // ---- frames ----

    void attach(Preview preview) {
        if (!previews.contains(preview)) {
            previews.add(preview);
        }
        preview.deliver(this);
    }

    void detach(Preview preview) {
        previews.remove(preview);
    }

    private void framesChanged() {
        // Frames are pushed only on a change, not continuously as from a camera; the list is
        // copied so that a provider which rebinds its Preview during delivery cannot disturb the
        // loop.
        for (Preview preview : new ArrayList<>(previews)) {
            preview.deliver(this);
        }
    }

    /** Rotation of the sensor frame relative to a display at the given Surface rotation, as CameraX computes it. */
    public int rotationDegrees(int targetRotation) {
        int display = targetRotation == Surface.ROTATION_90 ? 90 : targetRotation == Surface.ROTATION_180 ? 180
                : targetRotation == Surface.ROTATION_270 ? 270 : 0;
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            return (sensorRotationDegrees + display) % 360;
        }
        return (sensorRotationDegrees - display + 360) % 360;
    }

    /** The landscape sensor size that a use case with this selector gets. */
    public static Size sensorSize(ResolutionSelector selector, int maxSide) {
        boolean wide = selector != null && selector.getAspectRatioStrategy() == AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY;
        ResolutionStrategy strategy = selector == null ? null : selector.getResolutionStrategy();
        Size bound = strategy == null ? null : strategy.getBoundSize();
        // Sizes come from the selector alone, not from a list of supported sizes. For example, a
        // 1920x1080 bound with the 16:9 strategy gives 1600x900 for a capture and 720x405 for a
        // preview; with no bound the width starts at 4000.
        int width = bound == null ? 4000 : Math.max(bound.getWidth(), bound.getHeight());
        width = Math.min(width, maxSide);
        int height = wide ? width * 9 / 16 : width * 3 / 4;
        return new Size(width, height);
    }

    /** The frame as the scene looks to a viewer holding the phone upright. */
    public Bitmap renderUpright(int width, int height, boolean flash) {
        Bitmap scene = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scene);
        canvas.save();
        canvas.scale(zoomRatio, zoomRatio, width / 2f, height / 2f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float horizon = height * 0.6f;
        paint.setShader(new LinearGradient(0, 0, 0, horizon, Color.rgb(70, 130, 200), Color.rgb(190, 220, 245), Shader.TileMode.CLAMP));
        canvas.drawRect(-width, -height, width * 2f, horizon, paint);
        paint.setShader(null);
        paint.setColor(Color.rgb(80, 140, 60));
        canvas.drawRect(-width, horizon, width * 2f, height * 2f, paint);
        paint.setColor(Color.rgb(250, 210, 60));
        canvas.drawCircle(width * 0.8f, height * 0.15f, width * 0.08f, paint);
        float unit = Math.min(width, height) / 10f;
        int[] rings = {Color.WHITE, Color.RED, Color.WHITE, Color.RED};
        for (int i = 0; i < rings.length; i++) {
            paint.setColor(rings[i]);
            canvas.drawCircle(width / 2f, height / 2f, unit * (rings.length - i), paint);
        }
        canvas.restore();
        paint.setColor(Color.BLACK);
        paint.setTextSize(Math.max(12f, height / 30f));
        canvas.drawText(lensFacing == CameraSelector.LENS_FACING_FRONT ? "front camera" : "back camera", unit / 2, height - unit / 2, paint);
        // Exposure (1/6 EV a step), the torch and the flash brighten the whole frame.
        float gain = (float) Math.pow(2, exposureIndex / 6.0) * (torch ? 1.3f : 1f) * (flash ? 1.3f : 1f);
        // With index 6 and the torch on, the gain is 2 × 1.3 = 2.6, and channels clip at white; at
        // a gain of exactly 1 the first bitmap is returned unfiltered.
        if (gain == 1f) {
            return scene;
        }
        Bitmap lit = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint filter = new Paint();
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(gain, gain, gain, 1f);
        filter.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(lit).drawBitmap(scene, 0, 0, filter);
        scene.recycle();
        return lit;
    }

    /** One still capture: the sensor frame (landscape, turned by the rotation degrees) compressed to JPEG. */
    ImageProxy capture(ResolutionSelector selector, int flashMode, int targetRotation) {
        int rotation = rotationDegrees(targetRotation);
        Size sensor = sensorSize(selector, MAX_FRAME_SIDE);
        boolean turned = rotation % 180 != 0;
        boolean flash = flashMode == ImageCapture.FLASH_MODE_ON;
        Bitmap upright = renderUpright(turned ? sensor.getHeight() : sensor.getWidth(), turned ? sensor.getWidth() : sensor.getHeight(), flash);
        Matrix toSensor = new Matrix();
        // The upright render is turned back by the rotation degrees, so the JPEG is in sensor
        // orientation and a viewer must apply getRotationDegrees. With no selector, the back lens
        // at ROTATION_0 renders 1200x1600 upright and delivers a 1600x1200 JPEG at 90 degrees.
        toSensor.postRotate(-rotation);
        Bitmap frame = Bitmap.createBitmap(upright, 0, 0, upright.getWidth(), upright.getHeight(), toSensor, true);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg);
        captureCount++;
        return new JpegImageProxy(jpeg.toByteArray(), frame.getWidth(), frame.getHeight(), rotation, System.nanoTime());
    }

    private static <T> ListenableFuture<T> done(T value) {
        return new Done<>(value, null);
    }

    /** A future that is already complete: the device answers every request at once. */
    public static final class Done<T> implements ListenableFuture<T> {
        private final T value;
        private final Exception failure;

        public Done(T value, Exception failure) {
            this.value = value;
            this.failure = failure;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public T get() throws ExecutionException {
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return value;
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws ExecutionException {
            return get();
        }
    }

    private static final class Zoom implements ZoomState {
        private final float ratio;
        private final float min;
        private final float max;

        Zoom(float ratio, float min, float max) {
            this.ratio = ratio;
            this.min = min;
            this.max = max;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return max;
        }

        @Override
        public float getMinZoomRatio() {
            return min;
        }
    }

    /** A captured JPEG: one plane holding the whole compressed picture, as CameraX hands JPEG captures. */
    static final class JpegImageProxy implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final int rotationDegrees;
        private final long timestamp;
        private final JpegImage image;

        JpegImageProxy(byte[] jpeg, int width, int height, int rotationDegrees, long timestamp) {
            this.width = width;
            this.height = height;
            this.rotationDegrees = rotationDegrees;
            this.timestamp = timestamp;
            this.image = new JpegImage(jpeg, width, height, timestamp);
        }

        @Override
        public void close() {
            image.close();
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return image.closed ? null : image;
        }

        @Override
        public int getRotationDegrees() {
            return rotationDegrees;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }
    }

    static final class JpegImage extends Image {
        private final byte[] jpeg;
        private final int width;
        private final int height;
        private final long timestamp;
        boolean closed;

        JpegImage(byte[] jpeg, int width, int height, long timestamp) {
            this.jpeg = jpeg;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            if (closed) {
                throw new IllegalStateException("Image is already closed");
            }
            return new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return ByteBuffer.wrap(jpeg).asReadOnlyBuffer();
                }
            }};
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
