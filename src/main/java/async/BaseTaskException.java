/*
 * Base for this package's task exceptions, extending FirebaseException; each constructor hands the
 * message, plus a cause where one is given, straight to the superclass.
 */
package async;

import app.config.error.ErrorCode;

public class BaseTaskException extends com.google.firebase.FirebaseException {

    public BaseTaskException(String message) {
        super(message);
        ErrorCode code = ErrorCode.UNKNOWN;
    }

    public BaseTaskException(String message, Exception cause) {
        super(message, cause);
        ErrorCode code = ErrorCode.UNKNOWN;
    }

    public BaseTaskException(String message, int code) {
        super(message);
    }

    public BaseTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
