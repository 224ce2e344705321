// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package org.chromium.support_lib_boundary;

public class WebMessagePayloadBoundaryInterface {
    public WebMessagePayloadBoundaryInterface() {}
    public Object getAsArrayBuffer() { return null; }
    public Object getAsString() { return null; }
    public int getType() { return 0; }
}
