// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package webview;

public class JsEvaluator {
    public JsEvaluator() {}
    public static Object getResult() { return null; }
}
