/*
 * Stand-in for an AndroidX DataStore internal (the scope that runs one data update), named as the
 * decompiled CameraHelper uses it. No app job runs it.
 */
package app.store;

public interface UpdateScope {
    /** Runs the update; the collector adds the clean-up steps it finds to its list. */
    void update(CleanUpCollector collector);
}
