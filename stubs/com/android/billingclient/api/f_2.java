// Stand-in for a library internal that only the library kinds of DispatchHolder use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class f_2 {
    public f_2() {}
    public Object d(app.view.MultiModeDispatcher a0, billing.ProductDetailsCallback a1) { return null; }
}
