// Stand-in for the GL helper of the camera library (its error check after a GL call), used by app/gl/Framebuffer.
package glutil;

import android.opengl.GLES20;

public final class GlUtils {
    public static void checkError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) throw new RuntimeException(op + ": glError 0x" + Integer.toHexString(error));
    }
}
