/*
 * Task exception that carries a numeric code beside its message; the message-only constructor
 * stores -1, and the variant taking another CodedException chains it as the cause.
 */
package async;

public final class CodedException extends BaseTaskException {

    /** The numeric error code, or -1 when none was given. */
    public final int code;

    public CodedException(String message) {
        super(message, 0);
        this.code = -1;
    }

    public CodedException(int code, int flag, String message) {
        super(message, 0);
        this.code = code;
    }

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public CodedException(int code, String message, CodedException exception) {
        super(message, exception);
        this.code = code;
    }
}
