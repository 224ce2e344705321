/*
 * Runnable that keeps a delegate in field h: run passes it to the inherited p, e clears it, and l
 * turns it into a description, each checking for a cleared null field first.
 */
package com.google.common.util.concurrent;

/**
 * Future that takes its result from the delegate future when run.
 */
public final class l0_2 extends k_2 implements Runnable {
    public q0_2 h;

    @Override
    public final void e() {
        h = null;
    }

    @Override
    public final String l() {
        q0_2 delegatedFuture = h;
        if (delegatedFuture != null) {
            return "delegate=[" + delegatedFuture + "]";
        }
        return null;
    }

    @Override
    public final void run() {
        // Reading h once into a local means the null check and the call see the same reference,
        // even if e clears the field in between.
        q0_2 delegatedFuture = h;
        if (delegatedFuture != null) {
            p(delegatedFuture);
        }
    }
}
