package app.util2;

/**
 * Worker states of SerialExecutor; the executor writes them while holding its queue lock.
 */
public enum SerialState {
    IDLE,

    /** The worker is being handed to the delegate executor. */
    QUEUING,

    /** The delegate executor accepted the worker. */
    QUEUED,

    RUNNING,
}
