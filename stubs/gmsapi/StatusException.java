// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package gmsapi;

public class StatusException extends Exception {
    public Status status;
    public StatusException() {}

    public static class Status {
        public int statusCode;
    }
}
