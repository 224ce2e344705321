/*
 * Loads OpenCV through initDebug once, when the class is first initialised.
 */
package watermark;

import org.opencv.android.OpenCVLoader;

public abstract class OpenCvSupport {
    public static final int openCvFlag;

    static {
        openCvFlag = 0;
        OpenCVLoader.initDebug();
    }
}
