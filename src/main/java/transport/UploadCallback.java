/*
 * Completes a report's task once the transport reports its scheduling outcome. A scheduling error
 * fails the task, and otherwise the task receives the original SessionReport. When waitForResult
 * is set, it first starts a thread running ActionRunnable type 0 and blocks on that action's latch
 * for at most two seconds.
 */
package transport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import reports.SessionReport;
import reports.SharedExecutors;

import tasks.TaskCompletion;

import transport.ScheduleCallback;

public final class UploadCallback implements ScheduleCallback {
    public final RateLimiter limiter;
    public final TaskCompletion callback;
    public final boolean waitForResult;
    public final SessionReport request;

    public UploadCallback(RateLimiter limiter, TaskCompletion callback, boolean waitForResult, SessionReport request) {
        this.limiter = limiter;
        this.callback = callback;
        this.waitForResult = waitForResult;
        this.request = request;
    }

    @Override
    public final void onScheduled(Exception e) {
        if (e != null) {
            this.callback.setException(e);
        } else if (this.waitForResult) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The new thread counts down the latch after its call returns or throws SQLException.
            new Thread(new ActionRunnable(0, this.limiter, countDownLatch)).start();
            ExecutorService executor = SharedExecutors.executor;
            boolean interrupted = false;
            // Waits up to two seconds for the flush thread, restoring the interrupt flag afterwards.
            try {
                long remainingNanos = 2000000000L;
                long deadline = System.nanoTime() + remainingNanos;
                while (true) {
                    try {
                        // A timeout ends the wait just like a count-down, because await's result
                        // is ignored. After an interrupt, the remaining time is recomputed from
                        // the fixed deadline, so repeated interrupts never stretch the total wait
                        // past two seconds.
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException interruption) {
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // The result is set whether the latch opened or the wait timed out.
            this.callback.setResult(this.request);
        } else {
            this.callback.setResult(this.request);
        }
    }
}
