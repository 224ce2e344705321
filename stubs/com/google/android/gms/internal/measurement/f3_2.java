// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class f3_2 {
    public f3_2() {}
    public java.lang.Double q() { return null; }
    public java.lang.String r() { return null; }
    public java.lang.String s() { return null; }
    public java.util.List t() { return null; }
    public java.lang.Boolean u() { return null; }
    public boolean v() { return false; }
    public boolean w() { return false; }
    public boolean x() { return false; }
    public int y() { return 0; }
}
