/*
 * Callback that receives a CaptureResult2 through its single method.
 */
package app.watermark2;

import resource.CaptureResult2;

public interface ResultListener {
    void onResult(CaptureResult2 captureResult);
}
