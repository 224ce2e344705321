// Stand-in for Firebase's base exception (com.google.firebase.FirebaseException, not on the class
// path here), which async/BaseTaskException extends: a checked exception with a message and an
// optional cause.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
