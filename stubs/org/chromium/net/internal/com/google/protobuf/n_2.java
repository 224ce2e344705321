// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package org.chromium.net.internal.com.google.protobuf;

public class n_2 {
    public static byte[] a;
    public n_2() {}
}
