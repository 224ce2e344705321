// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package com.google.firebase.components;

public class a_2 {
    public Object e;
    public Object f;
    public a_2() {}
    public Object a(java.lang.Object a0) { return null; }
    public com.google.firebase.components.b_2 b() { return null; }
}
