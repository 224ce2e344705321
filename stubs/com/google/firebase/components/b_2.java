// Stand-in for a library internal that only the library kinds of AppUtils, CallbackDispatcher, MultiPurposeHelper use (no job runs them); plain bodies.
package com.google.firebase.components;

public class b_2 {
    public java.lang.String a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public h5.g_2 f;
    public Object g;
    public b_2() {}
    public b_2(java.lang.String a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4, app.dispatch.CallbackDispatcher a5, java.lang.Object a6) {}
    public static com.google.firebase.components.a_2 a(java.lang.Class a0) { return null; }
}
