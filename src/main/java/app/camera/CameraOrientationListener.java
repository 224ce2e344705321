/*
 * Orientation listener with two modes chosen by the constructor. Mode 0 snaps sensor degrees for a
 * CameraActivity and reapplies the camera fragment's rotation when the result changes. Mode 1
 * turns degrees into quarter-turn indices and notifies a RotationProvider's registered callbacks.
 * lastOrientation holds the last value produced, so work happens only on a change.
 */
package app.camera;

import ads_mobile_sdk.pf;

import android.content.Context;
import android.view.OrientationEventListener;

import androidx.camera.view.RotationProvider;

import com.melvevel.project.ui.camera.CameraActivity;
import com.melvevel.project.ui.view.CameraFrameLayout;

import app.camera2.CameraFragment;

import app.camera3.j_2;

import java.util.ArrayList;
import java.util.List;

public final class CameraOrientationListener extends OrientationEventListener {
    public final int mode;
    public final Object source;
    public int lastOrientation;

    /**
     * The first argument becomes the source that is cast back to CameraActivity, and the second
     * only feeds the sensor listener.
     */
    public CameraOrientationListener(CameraActivity activity, CameraActivity context) {
        super(context);
        this.mode = 0;
        this.source = activity;
        this.lastOrientation = 0;
    }

    public CameraOrientationListener(RotationProvider provider, Context context) {
        super(context);
        this.mode = 1;
        this.source = provider;
        // Starts at ORIENTATION_UNKNOWN (-1), which no bucket produces, so the first valid reading
        // always notifies callbacks.
        this.lastOrientation = OrientationEventListener.ORIENTATION_UNKNOWN;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        switch (mode) {
            case 0:
                if (orientation != OrientationEventListener.ORIENTATION_UNKNOWN) {
                    // Only readings inside narrow windows update lastOrientation, so 95 gives 90
                    // and 275 gives 270. Anything between the windows, such as 120 degrees, keeps
                    // the previous value.
                    if (orientation > 350 || orientation < 10) {
                        lastOrientation = 0;
                    } else if (orientation > 80 && orientation < 100) {
                        lastOrientation = 90;
                    } else if (orientation > 170 && orientation < 190) {
                        lastOrientation = 0;
                    } else if (orientation > 260 && orientation < 280) {
                        lastOrientation = 270;
                    }

                    CameraActivity activity = (CameraActivity) source;
                    // Landscape shooting (the fragment's selected flag) overrides the sensor and forces 270.
                    if (activity.cameraFragment.selected) {
                        lastOrientation = 270;
                    }

                    // Nothing is applied until CameraDelayedTask type 3 sets adRequested, although
                    // lastOrientation is still tracked meanwhile.
                    if (!activity.adRequested) return;
                    CameraFragment fragment = activity.cameraFragment;
                    if (fragment.rotation != lastOrientation) {
                        CameraFrameLayout frameLayout = fragment.cameraFrame;
                        if (frameLayout != null) {
                            // Reset any drag offset of the preview before rotating
                            CameraFrameLayout.lastPositionX = 0.0F;
                            CameraFrameLayout.lastPositionY = 0.0F;
                            frameLayout.positionX = 0.0F;
                            frameLayout.positionY = 0.0F;
                            frameLayout.setTranslationX(0.0F);
                            frameLayout.setTranslationY(0.0F);
                        }
                        fragment.rotation = lastOrientation;
                        fragment.applyRotation();
                    }
                }
                return;
            default:
                if (orientation != ORIENTATION_UNKNOWN) {
                    int t;
                    // Boundaries fall every 90 degrees, offset by 45: 315..44 gives 0, 45..134
                    // gives 3, 135..224 gives 2 and 225..314 gives 1. For example, 100 degrees
                    // gives 3.
                    if (orientation >= 315 || orientation < 45) {
                        t = 0;
                    } else if (orientation < 225) {
                        if (orientation >= 135) {
                            t = 2;
                        } else {
                            t = 3;
                        }
                    } else {
                        t = 1;
                    }

                    if (lastOrientation != t) {
                        lastOrientation = t;
                        List<j_2> copy_cbs;
                        // Callbacks are copied from c while holding a, so they are invoked outside
                        // the lock, and registrations made during the loop don't disturb
                        // iteration.
                        synchronized (((RotationProvider) source).a) {
                            copy_cbs = new ArrayList<>(((RotationProvider) source).c.values());
                        }
                        if (!copy_cbs.isEmpty()) {
                            for (j_2 cb : copy_cbs) {
                                // Each callback gets its own pf task carrying t and the callback,
                                // handed to that callback's b.
                                cb.b.execute(new pf(t, cb, 5));
                            }
                        }
                    }
                }
                return;
        }
    }
}
