// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package org.chromium.support_lib_boundary;

public class WebMessageBoundaryInterface {
    public WebMessageBoundaryInterface() {}
    public Object getData() { return null; }
    public Object getMessagePayload() { return null; }
    public java.lang.reflect.InvocationHandler[] getPorts() { return null; }
}
