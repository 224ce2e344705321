// Stand-in for a library internal that only the library kinds of MultiTypeCallback use (no job runs them); plain bodies.
package org.chromium.support_lib_boundary.util;

public class a_2 {
    public a_2() {}
    public a_2(app.ui.dispatch.MultiTypeCallback a0) {}
}
