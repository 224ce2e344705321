// Stand-in for a library internal that only the library kinds of KindDispatcher use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class b0_2 {
    public b0_2() {}
}
