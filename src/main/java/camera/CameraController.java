/*
 * Holds the shared camera settings and drives the bound camera. A single INSTANCE is built at
 * class load with zoom at 1x, rotation 90, and wide mode, flash type, ratio, camera id and
 * exposure read from PreferenceStore. bindCamera picks photo and video target sizes, asks for the
 * camera provider and hands the rest to a SwitchRunnable that runs when that future completes.
 * switchCamera cycles cameraId through the available cameras, saves it and binds again. focusAt
 * and restoreLockZoom do nothing until zoomControl or camera are set.
 */
package camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Size;

import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.m2_2;
import androidx.camera.core.impl.s1;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.f0_2;

import java.util.LinkedHashSet;

import cameracore.CameraSelector;
import cameracore.CameraUseCase;
import cameracore.FocusMeteringAction;
import cameracore.MeteringPoint;
import cameracore.MeteringPointFactory;
import cameracore.ZoomState;
import app.camera.ui.CameraFragment;
import device.DisplayHelper;
import futures.ProviderFuture;
import app.prefs.PreferenceStore;
import preview.PreviewMeteringPointFactory;
import requests.FocusRequest;
import resolution.AspectRatioStrategy;
import resolution.ResolutionSelector;
import resolution.ResolutionStrategy;
import tasks.SwitchRunnable;

public final class CameraController {
    
    /**
     * Process-wide instance shared by the gesture listeners; every setting lives on it except the
     * four static target sizes.
     */
    public static final CameraController INSTANCE;
    /**
     * Last known zoom ratio, set here when zoom is changed and by ZoomObserver updates; stays 1.0
     * until then.
     */
    public float zoomRatio;
    public h0_2 zoomControl;
    /**
     * Zoom range read from the camera's ZoomState in restoreLockZoom; both start at 1.0, so before
     * that read the minZoom < 1 test fails and no wide zoom is applied.
     */
    public float minZoom;
    public float maxZoom;
    public CameraFragment fragment;
    public PreviewView previewView;
    public Context context;
    public androidx.camera.lifecycle.e cameraProvider;
    public LifecycleCamera camera;
    public CameraUseCase cameraInfo;
    /**
     * Target sizes read by resolutionSelector; bindCamera overwrites them according to u(), so
     * these defaults hold only until the first bind, or longer when u() is outside 0 to 2.
     */
    public static int photoWidth = 2592;
    public int rotation;
    public static int photoHeight = 1944;
    public static int videoWidth = 2160;
    public static int videoHeight = 3840;
    /**
     * When true, restoreLockZoom leaves the zoom untouched.
     */
    public boolean zoomLocked;
    public int flashType;
    public int wideMode;
    public int ratioMode; // key_camera_ratio
    public int cameraId; // key_camera_id
    public int exposure; // key_camera_exposure

    static {
        // Each preference read falls back to the field's current value, which for these int fields
        // is 0; INSTANCE is assigned only after all reads.
        CameraController controller = new CameraController();
        controller.zoomRatio = 1.0f;
        controller.minZoom = 1.0f;
        controller.maxZoom = 1.0f;
        controller.rotation = 90;

        PreferenceStore pref = PreferenceStore.instance;

        int wideMode = controller.wideMode;
        controller.wideMode = pref.prefs.getInt("KEY_CAMERA_WIDEMODE", wideMode);

        int flashType = controller.flashType;
        controller.flashType = pref.prefs.getInt("KEY_CAMERA_FLASHTYPE", flashType);

        controller.ratioMode = pref.prefs.getInt("key_camera_ratio", controller.ratioMode);
        controller.cameraId = pref.prefs.getInt("key_camera_id", controller.cameraId);
        controller.exposure = pref.prefs.getInt("key_camera_exposure", controller.exposure);

        INSTANCE = controller;
    }

    /**
     * Turns a point in view pixels into a focus request for zoomControl, returning early when
     * zoomControl is null; negative coordinates are clamped to 0, larger ones are kept.
     */
    public final void focusAt(PreviewView view, float x, float y) {
        if (zoomControl == null) return;

        if (x < 0) x = 0;
        if (y < 0) y = 0;

        MeteringPointFactory meteringPointFactory = view.getMeteringPointFactory();

        float[] meteringPointSurfacePoint = new float[]{x, y};

        PreviewMeteringPointFactory convert = (PreviewMeteringPointFactory) meteringPointFactory;
        PointF meteringPointPreviw;

        // The factory's lock is held both while reading its matrix and while mapping with it.
        synchronized (convert) {
            // Map the view point through the preview transform; without one, the fixed fallback point is used.
            Matrix previewPixelMapping = ((PreviewMeteringPointFactory) meteringPointFactory).matrix;

            if (previewPixelMapping == null) meteringPointPreviw = PreviewMeteringPointFactory.INVALID_POINT;
            else {
                    // mapPoints overwrites the array in place, so mapped is the same array; a pure
                    // 0.5 scale turns (200, 100) into (100, 50).
                    previewPixelMapping.mapPoints(meteringPointSurfacePoint);

                    float[] mapped = meteringPointSurfacePoint;
                    PointF meteringPreviewPoint = new PointF(mapped[0], mapped[1]);

                    meteringPointPreviw = meteringPreviewPoint;
            }
        }


        // Without a matrix the point takes INVALID_POINT's coordinates, and the request is still
        // sent.
        MeteringPoint meteringPoint = new MeteringPoint();
        meteringPoint.x = meteringPointPreviw.x;
        meteringPoint.y = meteringPointPreviw.y;
        meteringPoint.size = 0.15f;
        meteringPoint.surfaceAspectRatio = meteringPointFactory.surfaceAspectRatio;

        FocusMeteringAction cameraActionList = new FocusMeteringAction(meteringPoint, 7);
        FocusRequest request = new FocusRequest( cameraActionList);

        zoomControl.b(request);
    }

    /**
     * ratioMode 0 gives 4:3 bounded by the photo size, 1 gives 16:9 bounded by the video size, and
     * both drop the bound when u() is 3 or more; any other value keeps 4:3 with a null strategy.
     */
    public final ResolutionSelector resolutionSelector() {
        int ratio = this.ratioMode;
        AspectRatioStrategy aspectRatioStrategy = AspectRatioStrategy.RATIO_4_3;
        ResolutionStrategy boundArea;

        if (ratio == 0) {
            if (com.google.firebase.b_2.u() < 3) boundArea = new ResolutionStrategy(new Size(photoWidth, photoHeight), 3);
            else boundArea = ResolutionStrategy.UNBOUNDED;
        }

        else if (ratio == 1) {
            aspectRatioStrategy = AspectRatioStrategy.RATIO_16_9;

            if (com.google.firebase.b_2.u() < 3) boundArea = new ResolutionStrategy(new Size(videoWidth, videoHeight), 3);
            else boundArea = ResolutionStrategy.UNBOUNDED;
        }

        else boundArea = null;

        return new ResolutionSelector(aspectRatioStrategy, boundArea);
    }

    /**
     * Re-reads the preference on every call and stores it, so a value saved elsewhere is picked
     * up; only 1 counts as wide.
     */
    public final boolean isWideMode() {
        PreferenceStore pref = PreferenceStore.instance;

        int wideMode = this.wideMode;
        this.wideMode = pref.prefs.getInt("KEY_CAMERA_WIDEMODE", wideMode);
        boolean isWideMode = this.wideMode == 1;

        return isWideMode;
    }

    /// Reads the zoom range, observes zoom changes and, for camera id 0 without a locked zoom,
    /// sets the zoom to the minimum in wide mode or to 1x otherwise.
    public final void restoreLockZoom() {
        LifecycleCamera camera = this.camera;
        if (camera != null) {
            m2_2 cameraInternal = camera.c.r;
            // The ZoomState can be null before the camera reports one; the range and ratio then
            // keep their earlier values.
            ZoomState zoomState = (ZoomState) cameraInternal.b.o().d();
            if (zoomState != null) {
                minZoom = zoomState.getMinZoomRatio();
                maxZoom = zoomState.getMaxZoomRatio();
                zoomRatio = zoomState.getZoomRatio();
            }
            // Each call passes a new ZoomObserver for this controller, with the fragment, so later
            // zoom changes reach zoomRatio.
            cameraInternal.b.o().e(fragment, new ZoomObserver(this));
            if (cameraId == 0) {
                boolean zoomLocked = this.zoomLocked;
                // Unlocked zoom with minZoom of 1.0 or more exits here; locked zoom falls through
                // and neither branch below runs. Example: camera 0, unlocked, minZoom 0.6 in wide
                // mode sets zoom and zoomRatio to 0.6, otherwise to 1.0.
                if (!zoomLocked && !(minZoom < 1.0f)) {
                    return;
                }
                if (!zoomLocked) {
                    if (isWideMode()) {
                        float minZoom = this.minZoom;
                        h0_2 zoomControl = this.zoomControl;
                        if (zoomControl != null) {
                            zoomControl.d(minZoom);
                            zoomRatio = minZoom;
                            return;
                        }
                    } else {
                        h0_2 zoomControl = this.zoomControl;
                        if (zoomControl != null) {
                            zoomControl.d(1.0f);
                            zoomRatio = 1.0f;
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs context, fragment and previewView. For u() of 0 sizes come from screen width,
     * multiplying before dividing: width 1080 gives photo 1080x1440 and video 1080x1920; 1 and 2
     * use fixed portrait sizes, other values keep the current ones.
     */
    public final void bindCamera() {
        if (this.context == null || this.fragment == null || this.previewView == null) return;

        if (com.google.firebase.b_2.u() == 0) {
            photoWidth = DisplayHelper.getScreenWidth();
            photoHeight = DisplayHelper.getScreenWidth() * 4 / 3;
            videoWidth = DisplayHelper.getScreenWidth();
            videoHeight = DisplayHelper.getScreenWidth() * 16 / 9;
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

        ProviderFuture cameraObserver = androidx.camera.lifecycle.e.g(context);

        // The SwitchRunnable gets this controller and the future, and runs on the executor
        // obtained from the context once the provider future completes.
        SwitchRunnable cameraHandler = new SwitchRunnable(17, this, cameraObserver);

        cameraObserver.addListener(cameraHandler, f0_2.l(context));
    }

    /// switch camera
    public final void switchCamera() {
        androidx.camera.lifecycle.e cameraProv = cameraProvider;

        // ids of the cameras that are available
        int[] cameraIds;
        // Without a provider, or when any availability check throws, the list is empty and
        // cameraId stays as it is.
        if (cameraProv == null) {
            cameraIds = new int[0];
        } else {
            try {
                boolean hasBack = cameraProvider.h(CameraSelector.DEFAULT_BACK_CAMERA);
                boolean hasFront = cameraProvider.h(CameraSelector.DEFAULT_FRONT_CAMERA);
                androidx.camera.lifecycle.e provider = cameraProvider;
                LinkedHashSet filters = new LinkedHashSet<s1>();
                filters.add(new s1(2));
                // An external camera is listed only when back and front both exist, and always
                // last.
                boolean hasExternal = provider.h(new CameraSelector(filters));
                if (hasBack && hasFront && hasExternal) {
                    cameraIds = new int[]{1, 0, 2};
                } else if (hasBack && hasFront) {
                    cameraIds = new int[]{1, 0};
                } else if (hasBack) {
                    cameraIds = new int[]{1};
                } else if (hasFront) {
                    cameraIds = new int[]{0};
                } else {
                    cameraIds = new int[0];
                }
            } catch (Exception e) {
                cameraIds = new int[0];
            }
        }

        if (cameraIds.length > 1) {
            int index = 0;
            int length = cameraIds.length;

            int nextCandidate;
            int nextId;
            while (true) {
                if (index >= length) {
                    nextId = -1;
                    break;
                }

                int id = cameraIds[index];
                // Wraps with modulo: ids {1, 0, 2} with cameraId 2 at index 2 give (2 + 1) % 3 =
                // 0, so the next id is 1.
                nextCandidate = cameraIds[(index + 1) % cameraIds.length];
                if (id == cameraId) {
                    nextId = nextCandidate;
                    break;
                }

                ++index;
            }

            // When cameraId is not in the list, nextId stays -1 and nothing is saved or rebound.
            if (nextId != -1) {
                cameraId = nextId;
                PreferenceStore pref = PreferenceStore.instance;
                // putInt takes the value first, then the key; saving before rebinding lets later
                // reads of key_camera_id see the new camera.
                pref.putInt(nextId, "key_camera_id");
                bindCamera();
            }
        }
    }
}
