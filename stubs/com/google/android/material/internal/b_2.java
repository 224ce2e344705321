// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package com.google.android.material.internal;

public class b_2 {
    public fonts.FontRequestCallback A;
    public Object w;
    public b_2() {}
    public Object i(boolean a0) { return null; }
}
