package watermark;

import org.opencv.android.i_2;

public abstract class OpenCvSupport {
    public static final int openCvFlag;

    static {
        openCvFlag = 0;
        i_2.a();
    }
}
