// Stand-in for a library internal that only the library kinds of CompositeHandler use (no job runs them); plain bodies.
package app.logging;

public class LogChannel {
    public LogChannel() {}
    public Object log(java.lang.String a0) { return null; }
    public Object logWithArg(java.lang.Object a0, java.lang.String a1) { return null; }
    public Object logWithThreeArgs(java.lang.String a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) { return null; }
    public Object logWithTwoArgs(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) { return null; }
}
