// Stand-in for a library internal that only the library kinds of AppHelper use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class n_2 {
    public org.json.JSONObject c;
    public n_2() {}
    public java.util.ArrayList a() { return null; }
}
