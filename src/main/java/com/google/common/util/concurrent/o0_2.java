/*
 * A Runnable whose run does nothing, which shows its p0_2 target as its string form and records an
 * owner thread through its synchronizer base.
 */
package com.google.common.util.concurrent;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class o0_2 extends AbstractOwnableSynchronizer implements Runnable {
    public final p0_2 a;

    public o0_2(p0_2 targetRunnable) {
        a = targetRunnable;
    }

    @Override
    public final void run() {}

    @Override
    public final String toString() {
        return a.toString();
    }

    /**
     * Static helper because setExclusiveOwnerThread is protected and cannot be called from this
     * package; passing null clears the owner.
     */
    public static void a(o0_2 runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }
}
