// Stand-in for a library internal that only the library kinds of CompositeHandler, k0_2 use (no job runs them); plain bodies.
package com.google.android.gms.internal.measurement;

public class x_2 {
    public x_2() {}
    public android.os.Parcel v() { return null; }
    public android.os.Parcel w(android.os.Parcel a0, int a1) { return null; }
    public Object x(android.os.Parcel a0, int a1) throws android.os.RemoteException { return null; }
}
