// Stand-in for a library internal that only the library kinds of MultiModeDispatcher use (no job runs them): Guava's closing-suppressor logger.
package com.google.common.io;

public class h_2 {
    public static final java.util.logging.Logger a = java.util.logging.Logger.getLogger(Closeables.class.getName());
}
