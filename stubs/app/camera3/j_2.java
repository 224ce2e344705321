/*
 * Stand-in for CameraX's RotationProvider listener record (listener plus its executor, b), as read
 * by the merged orientation listener's library mode.
 */
package app.camera3;

import java.util.concurrent.Executor;

public final class j_2 {
    public Executor b;
}
