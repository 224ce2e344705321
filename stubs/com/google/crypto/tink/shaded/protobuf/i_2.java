// Stand-in for a library internal that only the library kinds of AppUtils use (no job runs them); plain bodies.
package com.google.crypto.tink.shaded.protobuf;

public class i_2 {
    public i_2() {}
    public byte b(int a0) { return 0; }
    public int size() { return 0; }
}
