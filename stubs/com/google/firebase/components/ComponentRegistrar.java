// Stand-in for a library internal that only the library kinds of MultiPurposeHelper use (no job runs them); plain bodies.
package com.google.firebase.components;

public class ComponentRegistrar {
    public ComponentRegistrar() {}
    public Object getComponents() { return null; }
}
