// Stand-in for a library internal that only the library kinds of BackgroundTask, MultiDelegate use (no job runs them); plain bodies.
package com.google.android.gms.internal.play_billing;

public class u0_2 implements java.lang.Runnable {
    public u0_2() {}
    public u0_2(int a0, androidx.work.impl.workers.ConstraintTrackingWorker a1, app.work.future.WorkFuture a2, boolean a3) {}
    public u0_2(int a0, app.picture.select.SelectPictureFragment a1, java.util.ArrayList a2, boolean a3) {}
    public void run() {}
}
