// Stand-in for a library internal that only the library kinds of CompositeHandler, MultiModeDispatcher, MultiPurposeHelper use (no job runs them); plain bodies.
package com.google.android.material.internal;

public interface b0_2 {
}
