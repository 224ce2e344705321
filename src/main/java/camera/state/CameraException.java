/*
 * Checked exception whose only constructor wraps an underlying cause.
 */
package camera.state;

public final class CameraException extends Exception {
    public CameraException(Throwable cause) {
        super(cause);
    }
}
