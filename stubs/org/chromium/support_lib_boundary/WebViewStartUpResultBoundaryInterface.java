// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package org.chromium.support_lib_boundary;

public interface WebViewStartUpResultBoundaryInterface {
    java.util.List<Throwable> getBlockingStartUpLocations();
    java.util.List<Throwable> getAsyncStartUpLocations();
}
