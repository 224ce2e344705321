// Stand-in for a library internal that only the library kinds of CallbackDispatcher use (no job runs them); plain bodies.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public FirebaseCommonRegistrar() {}
    public static java.lang.String a(java.lang.String a0) { return null; }
}
