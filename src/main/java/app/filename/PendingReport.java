/*
 * Immutable entry read back from the report cache: target package, code and count, with a package
 * that must not be null.
 */
package app.filename;

import java.util.Objects;

public final class PendingReport {
    public final int code;
    public final int count;
    public final String targetPackage;

    public PendingReport(String targetPackage, int code, int count) {
        Objects.requireNonNull(targetPackage, "targetPackage cannot be null");
        this.targetPackage = targetPackage;
        this.code = code;
        this.count = count;
    }
}
