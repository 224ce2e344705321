// Stand-in for a library internal that only the library members of ads/AdHelper use (no job runs them); plain bodies.
package com.google.crypto.tink.shaded.protobuf;

public class ByteString {
    public ByteString() {}
    public int size() { return 0; }
    public byte b(int a0) { return 0; }
}
