// Stand-in for a library internal that only the library kinds of CommonUtils use (no job runs them): Kotlin's
// DurationUnit, each unit backed by its java.util.concurrent.TimeUnit.
package durations;

public enum DurationUnit {
    NANOSECONDS(java.util.concurrent.TimeUnit.NANOSECONDS),
    MICROSECONDS(java.util.concurrent.TimeUnit.MICROSECONDS),
    MILLISECONDS(java.util.concurrent.TimeUnit.MILLISECONDS),
    SECONDS(java.util.concurrent.TimeUnit.SECONDS),
    MINUTES(java.util.concurrent.TimeUnit.MINUTES),
    HOURS(java.util.concurrent.TimeUnit.HOURS),
    DAYS(java.util.concurrent.TimeUnit.DAYS);

    private final java.util.concurrent.TimeUnit timeUnit;

    DurationUnit(java.util.concurrent.TimeUnit timeUnit) { this.timeUnit = timeUnit; }

    public java.util.concurrent.TimeUnit getTimeUnit$kotlin_stdlib() { return timeUnit; }
}
