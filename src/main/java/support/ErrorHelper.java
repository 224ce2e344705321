package support;

/** Reports a state the code cannot go on from, by throwing IllegalStateException with the message. */
public final class ErrorHelper {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
