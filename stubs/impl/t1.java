/*
 * Stand-in for the merged library class androidx.camera.core.impl.t1 (CameraX futures, Firebase component
 * factories, WebView start-up callbacks). Only library kinds of CallbackDispatcher, MultiTypeCallback,
 * AppUtils and TypedDelegate name it; no app job runs it. Plain bodies.
 */
package impl;

public final class t1 {
    public final int a;
    public final Object b;

    public t1(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    public void g(Object result) {
    }
}
