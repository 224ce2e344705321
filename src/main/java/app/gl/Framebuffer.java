/*
 * Wraps one GL framebuffer: the constructor generates its name and checks for a GL error, and bind
 * makes it the current GL_FRAMEBUFFER.
 */
package app.gl;

import android.opengl.GLES20;

import glutil.GlUtils;

public final class Framebuffer {
    public final int id;

    public Framebuffer() {
        int[] buffer = new int[1];
        int[] result = new int[1];
        buffer[0] = result[0];
        GLES20.glGenFramebuffers(1, buffer, 0);
        result[0] = buffer[0];
        GlUtils.checkError("glGenFramebuffers");
        this.id = result[0];
    }

    public final void bind() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.id);
    }
}
