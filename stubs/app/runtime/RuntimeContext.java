/*
 * Stand-in for a Google Play services measurement internal (the variable scope of its small
 * script interpreter), named as the decompiled FileNameUtil uses it. No app job runs it.
 */
package app.runtime;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;
import java.util.Map;

public class RuntimeContext {
    public final Map<String, o_2> variables = new HashMap<>();
    /** A per-thread flag that a measurement task raises for the thread running it. */
    public final ThreadLocal<Boolean> flagLocal = new ThreadLocal<>();

    /** The variable's value, or "undefined". */
    public o_2 getVariable(String name) {
        o_2 value = variables.get(name);
        return value == null ? o_2.dp : value;
    }

    public void setVariable(String name, o_2 value) {
        variables.put(name, value);
    }
}
