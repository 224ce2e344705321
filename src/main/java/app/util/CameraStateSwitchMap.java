/*
 * Gives each y_2 constant a fixed case number (READY 1, NONE 2, FIRED 3) indexed by its ordinal,
 * so a switch can branch on a plain int.
 */
package app.util;

import androidx.camera.core.impl.y_2;

/** Ordinal-to-case table for switches over {@link y_2}. */
public abstract class CameraStateSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$impl$y_2 = new int[y_2.values().length];

    static {
        // Each store has its own try, so a constant missing from the loaded y_2 leaves its slot at
        // 0 and does not stop class initialization.
        try {
            $SwitchMap$androidx$camera$core$impl$y_2[y_2.READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$y_2[y_2.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$androidx$camera$core$impl$y_2[y_2.FIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
