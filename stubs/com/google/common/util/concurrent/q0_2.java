// Stand-in for a library internal that only the library kinds of CallbackDispatcher, MultiDelegate use (no job runs them); plain bodies.
package com.google.common.util.concurrent;

public class q0_2 {
    public q0_2() {}
}
