// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package com.google.firebase.crashlytics.internal.persistence;

public class FileStore {
    public java.lang.String b;
    public FileStore() {}
}
