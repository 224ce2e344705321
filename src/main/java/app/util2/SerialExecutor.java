package app.util2;

import ads.internal.task.DelayedTask;

import ads.internal.task.QueuedTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Executor that queues submitted tasks and hands them to the provided {@link Executor}
 * through a single worker.
 */
public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque<>();
    public final DelayedTask workerRunnable = new DelayedTask(7, this);
    public SerialState state = SerialState.IDLE;

    // Snapshot taken before scheduling the worker; the state only moves to QUEUED
    // afterwards if this value is still unchanged.
    public long sequence = 0;

    public SerialExecutor(Executor executor) {
        // A null executor throws NullPointerException here.
        executor.getClass();
        delegate = executor;
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        long oldSequence;
        QueuedTask entry;
        synchronized (queue) {
            // While a worker is RUNNING or QUEUED, the command just joins the queue. Otherwise it
            // is wrapped and a worker is scheduled.
            if (state != SerialState.RUNNING && state != SerialState.QUEUED) {
                oldSequence = sequence;
                entry = new QueuedTask(2, command);
                queue.add(entry);
                state = SerialState.QUEUING;
            } else {
                queue.add(command);
                return;
            }
        }

        // On failure, withdraw the task if the worker has not taken it yet; a rejection
        // is swallowed only when the task could not be withdrawn.
        try {
            delegate.execute(workerRunnable);
        } catch (Error | RuntimeException t) {
            synchronized (queue) {
                boolean removed =
                        (state == SerialState.IDLE || state == SerialState.QUEUING)
                                && queue.removeLastOccurrence(entry);
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }

        // Read without the lock as a shortcut, then rechecked under it. A changed sequence means
        // the worker moved on after the snapshot, so its state must not be overwritten.
        if (state == SerialState.QUEUING) {
            synchronized (queue) {
                if (sequence == oldSequence && state == SerialState.QUEUING) {
                    state = SerialState.QUEUED;
                }
            }
        }
    }
}
