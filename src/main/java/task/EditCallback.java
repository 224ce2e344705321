package task;

/** Listener of EditNumberView (count watermark); the view reads its fragment from the implementing class. */
public interface EditCallback {
}
