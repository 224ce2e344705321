/*
 * Lets a host receive a numeric watermark action code with one string parameter.
 */
package app.camera.ui;

public interface OnWatermarkActionListener
{
    void onWatermarkAction(int actionType, String param);
}
