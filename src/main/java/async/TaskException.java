/*
 * Task exception whose constructors mirror BaseTaskException, forwarding a message and optionally
 * a cause; the message-and-code form calls the base with 0.
 */
package async;

public final class TaskException extends BaseTaskException {

    public TaskException(String message) {
        super(message);
    }

    // The given code is not passed on.
    public TaskException(String message, int code) {
        super(message, 0);
    }

    public TaskException(String message, Exception cause) {
        super(message, cause);
    }

    public TaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
