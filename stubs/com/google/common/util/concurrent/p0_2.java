// Stand-in for Guava's internal InterruptibleTask, the task that com/google/common/util/concurrent/o0_2 (its blocker) describes.
package com.google.common.util.concurrent;

public abstract class p0_2 implements Runnable {
}
