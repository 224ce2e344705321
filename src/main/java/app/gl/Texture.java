/*
 * Wraps a GL texture, either adopting an existing id or generating a new one. A generated texture
 * is bound, configured by TextureAllocator and unbound during construction. Binding always goes
 * through texture unit 0. The one-argument constructor targets an external OES texture with no
 * size or format.
 */
package app.gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import glutil.GlUtils;

public final class Texture {
    public final int textureUnit;
    public final int target;
    public final Integer width;
    public final Integer height;
    public final Integer format;
    public final Integer type;
    public final int textureId;

    public Texture(int target, Integer textureId, Integer width, Integer height, Integer format, Integer internalFormat, Integer type) {
        // Fixed to unit 0, so every bind and unbind on this class works on that unit.
        this.textureUnit = GLES20.GL_TEXTURE0;
        this.target = target;
        this.width = width;
        this.height = height;
        this.format = format;
        this.type = type;
        int id;
        // A supplied id is used as is; only a null id generates a new GL texture name.
        if (textureId == null) {
            int[] textures = new int[1];
            int[] generated = new int[1];
            textures[0] = generated[0];
            GLES20.glGenTextures(1, textures, 0);
            generated[0] = textures[0];
            GlUtils.checkError("glGenTextures");
            id = generated[0];
        } else {
            id = textureId;
        }
        this.textureId = id;
        // A newly generated texture gets its storage and parameters set up right away.
        if (textureId == null) {
            // TextureAllocator sets state on whatever texture is bound, which is why bind precedes
            // invoke and unbind follows.
            TextureAllocator spec = new TextureAllocator(this, internalFormat);
            bind();
            spec.invoke();
            unbind();
        }
    }

    /**
     * With a null id this generates a new external texture; since size and format are null, the
     * allocator only sets its parameters.
     */
    public Texture(Integer textureId) {
        this(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId, null, null, null, null, null);
    }

    public final void bind() {
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.target, this.textureId);
        GlUtils.checkError("bind");
    }

    /**
     * Clears the binding on this target and makes unit 0 active again.
     */
    public final void unbind() {
        GLES20.glBindTexture(this.target, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GlUtils.checkError("unbind");
    }
}
