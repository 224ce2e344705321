/*
 * Drives the CameraX preview through one shared controller. bindCamera picks output sizes and
 * requests the camera provider, and ProviderFutureListener handles the result.
 * createResolutionSelector turns ratioMode into sizing rules, and syncZoom copies the camera's
 * zoom limits and keeps zoomRatio current through ZoomObserver. focusAt and switchCamera carry out
 * tap and switch requests. Camera settings are read from PreferenceStore, and switchCamera writes
 * the new camera id back.
 */
package app.camera.control;

import android.content.Context;
import android.util.Size;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.ZoomState;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.core.resolutionselector.ResolutionStrategy;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import app.camera2.CameraFragment;
import app.prefs.PreferenceStore;
import app.task.ProviderFutureListener;

public final class CameraXController {
    public static final CameraXController SHARED;
    /**
     * bindCamera overwrites these statics for tiers 0 to 2 and createResolutionSelector reads
     * them, so new sizes only reach selectors built after bindCamera runs.
     */
    public static int photoWidth = 2592;
    public static int photoHeight = 1944;
    public static int videoWidth = 2160;
    public static int videoHeight = 3840;
    /**
     * Only syncZoom reads this: while true, it leaves the zoom untouched on camera 0.
     */
    public boolean hasUserZoom;
    public float zoomRatio;
    public float minZoom;
    public float maxZoom;
    public int rotation;
    public int wideMode;
    public int flashType;
    public int ratioMode;
    public int cameraId;
    public int exposure;
    public Context context;
    public CameraFragment cameraFragment;
    public PreviewView previewView;
    public ImageCapture preview;
    public ProcessCameraProvider cameraProvider;
    public LifecycleCamera camera;
    public CameraControl cameraControl;

    static {
        // Zoom limits start at 1.0, and each persisted setting falls back to the field's current
        // value, which is 0 because none of those int fields has been assigned yet.
        CameraXController instance = new CameraXController();
        instance.zoomRatio = 1.0f;
        instance.minZoom = 1.0f;
        instance.maxZoom = 1.0f;
        instance.rotation = 90;
        PreferenceStore preferenceStore = PreferenceStore.instance;
        int i = instance.wideMode;
        instance.wideMode = preferenceStore.prefs.getInt("KEY_CAMERA_WIDEMODE", i);
        int i2 = instance.flashType;
        instance.flashType = preferenceStore.prefs.getInt("KEY_CAMERA_FLASHTYPE", i2);
        int i3 = instance.ratioMode;
        instance.ratioMode = preferenceStore.prefs.getInt("key_camera_ratio", i3);
        int i4 = instance.cameraId;
        instance.cameraId = preferenceStore.prefs.getInt("key_camera_id", i4);
        int i5 = instance.exposure;
        instance.exposure = preferenceStore.prefs.getInt("key_camera_exposure", i5);
        SHARED = instance;
    }

    public final void focusAt(PreviewView previewView, float x, float y) {
        if (this.cameraControl == null) {
            return;
        }
        // Negative coordinates are clamped to 0; values past the view's size are passed on
        // unchanged.
        if (x < 0.0f) {
            x = 0.0f;
        }
        if (y < 0.0f) {
            y = 0.0f;
        }
        MeteringPointFactory meteringPointFactory = previewView.getMeteringPointFactory();
        // The factory maps the view coordinates through the preview's transform; the point has the
        // default size 0.15
        MeteringPoint meteringPoint = meteringPointFactory.createPoint(x, y);
        FocusMeteringAction action = new FocusMeteringAction.Builder(meteringPoint,
                FocusMeteringAction.FLAG_AF | FocusMeteringAction.FLAG_AE | FocusMeteringAction.FLAG_AWB).build();
        this.cameraControl.startFocusAndMetering(action);
    }

    public final ResolutionSelector createResolutionSelector() {
        AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY;
        ResolutionStrategy resolutionStrategy = null;
        // ratioMode 0 sizes from the photo statics, and 1 sizes from the video statics and also
        // switches the aspect rule to 16:9. Any other value returns the default aspect rule
        // with a null resolution rule. When com.google.firebase.b_2.u() is 3 or more, the highest available size
        // replaces the explicit size.
        int i = this.ratioMode;
        if (i == 0) {
            if (com.google.firebase.b_2.u() < 3) {
                resolutionStrategy = new ResolutionStrategy(new Size(photoWidth, photoHeight), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER);
            } else {
                resolutionStrategy = ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;
            }
        } else if (i == 1) {
            if (com.google.firebase.b_2.u() < 3) {
                resolutionStrategy = new ResolutionStrategy(new Size(videoWidth, videoHeight), ResolutionStrategy.FALLBACK_RULE_CLOSEST_LOWER_THEN_HIGHER);
            } else {
                resolutionStrategy = ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY;
            }
            aspectRatioStrategy = AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY;
        }
        return new ResolutionSelector.Builder().setAspectRatioStrategy(aspectRatioStrategy)
                .setResolutionStrategy(resolutionStrategy).build();
    }

    public final boolean isWideMode() {
        // Re-reads the preference on every call, so a changed wide-mode setting is seen without
        // rebuilding the controller; only the value 1 counts as wide.
        PreferenceStore preferenceStore = PreferenceStore.instance;
        int i = this.wideMode;
        this.wideMode = preferenceStore.prefs.getInt("KEY_CAMERA_WIDEMODE", i);
        return this.wideMode == 1;
    }

    public final void syncZoom() {
        LifecycleCamera lifecycleCamera = this.camera;
        if (lifecycleCamera != null) {
            CameraInfo info = lifecycleCamera.getCameraInfo();
            // The current value sets minZoom, maxZoom and zoomRatio right away, and the
            // ZoomObserver registered with cameraFragment keeps zoomRatio updated afterwards.
            ZoomState zoomState = info.getZoomState().getValue();
            if (zoomState != null) {
                this.minZoom = zoomState.getMinZoomRatio();
                this.maxZoom = zoomState.getMaxZoomRatio();
                this.zoomRatio = zoomState.getZoomRatio();
            }
            info.getZoomState().observe(this.cameraFragment, new ZoomObserver(this));
            // The two checks reduce to: camera 0, no user zoom, and a minimum below 1. Example:
            // minZoom 0.6 gives zoom 0.6 in wide mode and 1.0 otherwise, while minZoom 1.0 leaves
            // the zoom as it was.
            if (this.cameraId == 0 && (this.hasUserZoom || this.minZoom < 1.0f)) {
                if (!this.hasUserZoom) {
                    if (isWideMode()) {
                        float f = this.minZoom;
                        CameraControl control = this.cameraControl;
                        if (control != null) {
                            control.setZoomRatio(f);
                            this.zoomRatio = f;
                        }
                    } else {
                        CameraControl control2 = this.cameraControl;
                        if (control2 != null) {
                            control2.setZoomRatio(1.0f);
                            this.zoomRatio = 1.0f;
                        }
                    }
                }
            }
        }
    }

    public final void bindCamera() {
        // Needs context, cameraFragment and previewView; if any is missing it returns before
        // touching the size statics.
        if (this.context == null) {
            return;
        }
        if (this.cameraFragment == null) {
            return;
        }
        if (this.previewView == null) {
            return;
        }
        // The picture definition setting (b_2.u()) picks the tier. Tier 0 derives sizes from b_2.q() with integer math: a value of 1080 gives photo
        // 1080x1440 (4:3) and video 1080x1920 (16:9). Tiers 1 and 2 use fixed sizes, and any other
        // tier keeps the current statics.
        if (com.google.firebase.b_2.u() == 0) {
            photoWidth = com.google.firebase.b_2.q();
            photoHeight = (com.google.firebase.b_2.q() * 4) / 3;
            videoWidth = com.google.firebase.b_2.q();
            videoHeight = (com.google.firebase.b_2.q() * 16) / 9;
        } else if (com.google.firebase.b_2.u() == 1) {
            photoWidth = 1944;
            photoHeight = 2592;
            videoWidth = 2160;
            videoHeight = 3840;
        } else if (com.google.firebase.b_2.u() == 2) {
            photoWidth = 2976;
            photoHeight = 3968;
            videoWidth = 3120;
            videoHeight = 5546;
        }
        // Binding finishes asynchronously in ProviderFutureListener, which receives this
        // controller and the future.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this.context);
        cameraProviderFuture.addListener(new ProviderFutureListener(17, this, cameraProviderFuture), ContextCompat.getMainExecutor(this.context));
    }

    public final void switchCamera() {
        int[] availableCameraIds;
        if (this.cameraProvider == null) {
            availableCameraIds = new int[0];
        } else {
            try {
                // The front lens maps to id 1, the back lens to id 0, and an external camera
                // to id 2. Id 2 is listed only when the other two are present, and any exception
                // leaves the list empty.
                boolean hasFront = this.cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA);
                boolean hasBack = this.cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA);
                ProcessCameraProvider provider = this.cameraProvider;
                boolean hasExternal = provider.hasCamera(new CameraSelector.Builder()
                        .requireLensFacing(CameraSelector.LENS_FACING_EXTERNAL).build());
                if (hasFront && hasBack && hasExternal) {
                    availableCameraIds = new int[]{1, 0, 2};
                } else if (hasFront && hasBack) {
                    availableCameraIds = new int[]{1, 0};
                } else if (hasFront) {
                    availableCameraIds = new int[]{1};
                } else if (hasBack) {
                    availableCameraIds = new int[]{0};
                } else {
                    availableCameraIds = new int[0];
                }
            } catch (Exception e) {
                availableCameraIds = new int[0];
            }
        }
        // Cycling needs at least two ids. Example: list {1, 0} with cameraId 0 finds index 1,
        // takes (1 + 1) % 2 = 0 and switches to id 1. If the current id is not in the list,
        // nothing changes.
        if (availableCameraIds.length > 1) {
            int nextId = -1;
            for (int i = 0; i < availableCameraIds.length; i++) {
                if (availableCameraIds[i] == this.cameraId) {
                    nextId = availableCameraIds[(i + 1) % availableCameraIds.length];
                    break;
                }
            }
            if (nextId != -1) {
                this.cameraId = nextId;
                // The id is persisted before rebinding, so later reads of key_camera_id match the
                // newly bound camera.
                PreferenceStore.instance.putInt(nextId, "key_camera_id");
                bindCamera();
            }
        }
    }
}
