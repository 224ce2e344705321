// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them); plain bodies.
package com.google.common.base;

public class f_2 implements java.util.Iterator {
    public f_2() {}
    public f_2(app.view.MultiModeDispatcher a0, palette.ColorSelectListener a1, java.lang.CharSequence a2) {}
    public boolean hasNext() { return false; }
    public Object next() { throw new java.util.NoSuchElementException(); }
}
