// Stand-in for a library internal (the JavaScript sandbox's isolate) that only the library kinds 10 and 11 of CallbackDispatcher use (no job runs them); plain bodies.
package j2;

public class JavaScriptIsolate {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public JavaScriptIsolate() {}
    public Failure s(java.lang.Exception a0) { return new Failure(); }

    public static class Failure {
        public java.lang.RuntimeException a() { return null; }
    }
}
