// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package com.google.common.util.concurrent;

public class f0_2 {
    public static final java.util.concurrent.Executor INSTANCE = Runnable::run;
    public f0_2() {}
}
