// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package org.chromium.net.internal.com.google.protobuf;

public class a0_2 {
    public a0_2() {}
    public int b(Schema a0) { return 0; }
}
