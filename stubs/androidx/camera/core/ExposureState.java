/*
 * Stand-in for CameraX's androidx.camera.core.ExposureState: the exposure compensation of the StandInCamera
 * device.
 */
package androidx.camera.core;

import android.util.Range;
import android.util.Rational;

public interface ExposureState {
    int getExposureCompensationIndex();

    Range<Integer> getExposureCompensationRange();

    Rational getExposureCompensationStep();

    boolean isExposureCompensationSupported();
}
