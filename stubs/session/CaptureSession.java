// Stand-in for a library internal that only the library kinds of a_2 use (no job runs them); plain bodies.
package session;

public class CaptureSession {
    public java.util.List heldSurfaces;
    public Object lock;
    public session.State state;
    public CaptureSession() {}
}
