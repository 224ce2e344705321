package listener;

/**
 * Told the new offset of a watermark frame each time the user drags it.
 */
public interface WaterMarkMoveListener {
    void onWaterMarkMove(float x, float y);
}
