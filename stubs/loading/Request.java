// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package loading;

public class Request {
    public Request() {}
    public Request(int a0, android.content.Context a1, Object a2, config.Options a3) {}
}
