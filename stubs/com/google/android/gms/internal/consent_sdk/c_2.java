// Stand-in for a library internal that only the library kinds of CompositeHandler, TaggedDispatcher, k0_2 use (no job runs them); plain bodies.
package com.google.android.gms.internal.consent_sdk;

public class c_2 {
    public c_2() {}
}
