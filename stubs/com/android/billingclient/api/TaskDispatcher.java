// Stand-in for a library internal that only the library kinds of TypedDelegate use (no job runs them); plain bodies.
package com.android.billingclient.api;

public class TaskDispatcher {
    public TaskDispatcher(app.holder.ValueHolder a0) {}
}
