/*
 * Stand-in for a CameraX camera2 internal (the device quirks that decide whether a record preview
 * or a video snapshot overrides the capture intent), named as the decompiled CameraHelper uses it.
 * No app job runs it.
 */
package app.capture;

public final class CaptureIntentFlags {
    public final boolean previewIntentForRecord;
    public final boolean stillCaptureIntentForSnapshot;

    public CaptureIntentFlags(boolean previewIntentForRecord, boolean stillCaptureIntentForSnapshot) {
        this.previewIntentForRecord = previewIntentForRecord;
        this.stillCaptureIntentForSnapshot = stillCaptureIntentForSnapshot;
    }
}
