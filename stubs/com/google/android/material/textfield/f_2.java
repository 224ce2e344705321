// Stand-in for a library internal (Material's clear-text end icon delegate) that only the library kind 1 of
// app.listeners.MultiTextWatcher uses (no job runs it); plain bodies.
package com.google.android.material.textfield;

public class f_2 {
    public TextInputLayout a;
    public void e(boolean visible) {}
    public static boolean d(f_2 delegate) { return false; }
}
