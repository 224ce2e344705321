// Stand-in for a library internal that only the library kinds of AppUtils, CallbackDispatcher, MultiPurposeHelper use (no job runs them); plain bodies.
package com.google.firebase.components;

public class b_2 {
    public java.lang.String a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public b_2() {}
    public static com.google.firebase.components.a_2 a(java.lang.Class a0) { return null; }
}
