// Stand-in for a library internal that only the library kinds of CallbackDispatcher, t1 use (no job runs them); plain bodies.
package com.google.firebase.components;

public interface e {
}
