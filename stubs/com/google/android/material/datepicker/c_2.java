// Stand-in for a library internal that only the library kinds of MultiDelegate use (no job runs them); plain bodies.
package com.google.android.material.datepicker;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public c_2() {}
    public c_2(int a0) {}
}
