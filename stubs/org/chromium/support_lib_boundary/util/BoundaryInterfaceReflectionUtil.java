// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package org.chromium.support_lib_boundary.util;

public class BoundaryInterfaceReflectionUtil {
    public BoundaryInterfaceReflectionUtil() {}
    public static Object castToSuppLibClass(java.lang.Class a0, Object a1) { return null; }
}
