package watermark;

/**
 * Called after a save attempt, including when the path is empty.
 */
public interface ResultCallback {
    /**
     * Receives the path of the saved image.
     *
     * @param bmpPath path of the saved image, may be empty
     */
    void onResult(final String bmpPath);
}
