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
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.l2_2;
import androidx.camera.core.impl.s1;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;

import java.util.LinkedHashSet;

import app.camera2.CameraFragment;
import app.prefs.PreferenceStore;
import app.task.ProviderFutureListener;

import app.camera3.h_2;

import app.watermark2.a2_2;
import app.watermark2.d0_2;
import app.watermark2.e0_2;
import app.watermark2.e1_2;
import app.watermark2.f1_2;
import app.watermark2.r_2;
import app.watermark2.t0_2;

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
    public t0_2 preview;
    public androidx.camera.lifecycle.e cameraProvider;
    public LifecycleCamera camera;
    public h0_2 cameraControl;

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
        f1_2 meteringPointFactory = previewView.getMeteringPointFactory();
        h_2 previewFactory = (h_2) meteringPointFactory;
        float[] point = {x, y};
        PointF surfacePoint;
        // Map the view coordinates through the factory's transform, if one is set
        synchronized (previewFactory) {
            Matrix matrix = previewFactory.d;
            if (matrix == null) {
                surfacePoint = h_2.e;
            } else {
                matrix.mapPoints(point);
                surfacePoint = new PointF(point[0], point[1]);
            }
        }
        Rational rational = meteringPointFactory.a;
        e1_2 meteringPoint = new e1_2();
        meteringPoint.a = surfacePoint.x;
        meteringPoint.b = surfacePoint.y;
        meteringPoint.c = 0.15f;
        meteringPoint.d = rational;
        e0_2 action = new e0_2(new d0_2(meteringPoint, 7));
        this.cameraControl.a(action);
    }

    public final k0.b_2 createResolutionSelector() {
        k0.a_2 aspectRatioStrategy = k0.a_2.b;
        k0.c_2 resolutionStrategy = null;
        // ratioMode 0 sizes from the photo statics, and 1 sizes from the video statics and also
        // switches the aspect rule to k0.a_2.c. Any other value returns the default aspect rule
        // with a null resolution rule. When w.d_2.g() is 3 or more, the preset k0.c_2.c replaces
        // the explicit size.
        int i = this.ratioMode;
        if (i == 0) {
            if (w.d_2.g() < 3) {
                resolutionStrategy = new k0.c_2(new Size(photoWidth, photoHeight), 3);
            } else {
                resolutionStrategy = k0.c_2.c;
            }
        } else if (i == 1) {
            if (w.d_2.g() < 3) {
                resolutionStrategy = new k0.c_2(new Size(videoWidth, videoHeight), 3);
            } else {
                resolutionStrategy = k0.c_2.c;
            }
            aspectRatioStrategy = k0.a_2.c;
        }
        return new k0.b_2(aspectRatioStrategy, resolutionStrategy);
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
            l2_2 info = lifecycleCamera.c.r;
            // The current value sets minZoom, maxZoom and zoomRatio right away, and the
            // ZoomObserver registered with cameraFragment keeps zoomRatio updated afterwards.
            a2_2 zoomState = (a2_2) info.b.o().d();
            if (zoomState != null) {
                this.minZoom = zoomState.b();
                this.maxZoom = zoomState.a();
                this.zoomRatio = zoomState.c();
            }
            info.b.o().e(this.cameraFragment, new ZoomObserver(this));
            // The two checks reduce to: camera 0, no user zoom, and a minimum below 1. Example:
            // minZoom 0.6 gives zoom 0.6 in wide mode and 1.0 otherwise, while minZoom 1.0 leaves
            // the zoom as it was.
            if (this.cameraId == 0 && (this.hasUserZoom || this.minZoom < 1.0f)) {
                if (!this.hasUserZoom) {
                    if (isWideMode()) {
                        float f = this.minZoom;
                        h0_2 control = this.cameraControl;
                        if (control != null) {
                            control.d(f);
                            this.zoomRatio = f;
                        }
                    } else {
                        h0_2 control2 = this.cameraControl;
                        if (control2 != null) {
                            control2.d(1.0f);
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
        // Tier 0 derives sizes from b_2.q() with integer math: a value of 1080 gives photo
        // 1080x1440 (4:3) and video 1080x1920 (16:9). Tiers 1 and 2 use fixed sizes, and any other
        // tier keeps the current statics.
        if (w.d_2.g() == 0) {
            photoWidth = com.google.firebase.b_2.q();
            photoHeight = (com.google.firebase.b_2.q() * 4) / 3;
            videoWidth = com.google.firebase.b_2.q();
            videoHeight = (com.google.firebase.b_2.q() * 16) / 9;
        } else if (w.d_2.g() == 1) {
            photoWidth = 1944;
            photoHeight = 2592;
            videoWidth = 2160;
            videoHeight = 3840;
        } else if (w.d_2.g() == 2) {
            photoWidth = 2976;
            photoHeight = 3968;
            videoWidth = 3120;
            videoHeight = 5546;
        }
        // Binding finishes asynchronously in ProviderFutureListener, which receives this
        // controller and the future.
        c0.d_2 cameraProviderFuture = androidx.camera.lifecycle.e.g(this.context);
        cameraProviderFuture.a(new ProviderFutureListener(17, this, cameraProviderFuture), com.google.firebase.b_2.m(this.context));
    }

    public final void switchCamera() {
        int[] availableCameraIds;
        if (this.cameraProvider == null) {
            availableCameraIds = new int[0];
        } else {
            try {
                // The first check maps to id 1, the second to id 0, and the one built from s1(2)
                // to id 2. Id 2 is listed only when the other two are present, and any exception
                // leaves the list empty.
                boolean hasBack = this.cameraProvider.h(r_2.c);
                boolean hasFront = this.cameraProvider.h(r_2.b);
                androidx.camera.lifecycle.e provider = this.cameraProvider;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                int i2 = 2;
                linkedHashSet.add(new s1(i2));
                boolean hasExternal = provider.h(new r_2(linkedHashSet));
                if (hasBack && hasFront && hasExternal) {
                    availableCameraIds = new int[]{1, 0, 2};
                } else if (hasBack && hasFront) {
                    availableCameraIds = new int[]{1, 0};
                } else if (hasBack) {
                    availableCameraIds = new int[]{1};
                } else if (hasFront) {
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
