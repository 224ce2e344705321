// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package billing;

public class Request {
    public Object client;
    public Request() {}
    public Object connect() { return null; }
    public boolean isReady() { return false; }
}
