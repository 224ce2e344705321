// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package com.google.firebase.components;

public class j_2 {
    public j_2() {}
    public static Object a(java.lang.Class a0) { return null; }
}
