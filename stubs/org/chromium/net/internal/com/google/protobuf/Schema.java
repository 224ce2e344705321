// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package org.chromium.net.internal.com.google.protobuf;

public interface Schema {
    void f(Object a0, Object a1);
}
