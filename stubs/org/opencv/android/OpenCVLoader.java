/*
 * Stand-in for OpenCV for Android's org.opencv.android.OpenCVLoader: the Android OpenCV library carries only
 * Android natives, so initDebug loads the served Java OpenCV (org.openpnp:opencv, natives for Linux x86_64 and
 * ARMv8) with nu.pattern.OpenCV.loadLocally(). Only the member the app calls.
 */
package org.opencv.android;

import android.util.Log;

import org.opencv.core.Mat;

public class OpenCVLoader {
    private static boolean loaded;

    public static synchronized boolean initDebug() {
        if (loaded) {
            return true;
        }
        try {
            nu.pattern.OpenCV.loadLocally();
            new Mat().release();
            loaded = true;
        } catch (Throwable e) {
            Log.e("OpenCV/StaticHelper", "OpenCV error: Cannot load native library", e);
        }
        return loaded;
    }
}
