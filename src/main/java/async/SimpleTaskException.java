/*
 * Task exception with only a message, passed unchanged to BaseTaskException.
 */
package async;

public final class SimpleTaskException extends BaseTaskException {

    public SimpleTaskException(String message) {
        super(message);
    }
}
