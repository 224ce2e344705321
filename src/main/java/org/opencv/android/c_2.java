/*
 * Interface exposing two Mat-returning methods, f and h.
 */
package org.opencv.android;

import org.opencv.core.Mat;

public interface c_2 {
    public Mat f();

    public Mat h();
}
