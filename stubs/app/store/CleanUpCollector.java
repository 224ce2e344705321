/*
 * Stand-in for an AndroidX DataStore internal (the update block of its migrations, which collects
 * the clean-up step of each migration it runs), named as the decompiled CameraHelper uses it. No
 * app job runs it.
 */
package app.store;

import java.util.List;

public final class CleanUpCollector {
    public final List<?> steps;
    public final List<?> cleanUps;
    public final Object continuation;
    public final int label;

    public CleanUpCollector(List<?> steps, List<?> cleanUps, Object continuation, int label) {
        this.steps = steps;
        this.cleanUps = cleanUps;
        this.continuation = continuation;
        this.label = label;
    }
}
