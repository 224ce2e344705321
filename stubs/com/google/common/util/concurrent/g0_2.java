// Stand-in for a library internal that only the library members of ads/cache/util/AdUtils use (no job runs them); plain bodies.
package com.google.common.util.concurrent;

public class g0_2 {
    public g0_2() {}
}
