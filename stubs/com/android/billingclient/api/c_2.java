// Stand-in for a library internal that only the library kinds of CompositeHandler, KindDispatcher use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class c_2 {
    public Object b;
    public c_2() {}
    public c_2(app.location.DirectExecutor a0, app.location.CurrentLocationListener a1) {}
}
