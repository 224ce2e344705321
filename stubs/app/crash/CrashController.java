// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.crash;

public class CrashController {
    public app.crash.Worker worker;
    public CrashController() {}
}
