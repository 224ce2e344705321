// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them); plain bodies.
package com.google.crypto.tink.shaded.protobuf;

public class g0_2 extends java.lang.Throwable {
    public g0_2() {}
}
