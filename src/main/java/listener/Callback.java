package listener;

/**
 * Told when the user taps a watermark view (BaseWaterMarkView.setClickListener).
 */
public interface Callback {
    void onWatermarkClick();
}
