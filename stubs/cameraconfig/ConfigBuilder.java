// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package cameraconfig;

public interface ConfigBuilder {
    androidx.camera.core.impl.w1_2 getMutableConfig();
    void addCallback(java.util.concurrent.Executor a0, app.dispatch.CallbackDispatcher a1);
}
