/*
 * Configures the currently bound texture for a Texture: allocates storage when every size and
 * format value is known, then always applies four filter and wrap parameters and checks for a GL
 * error. Texture's constructor binds the texture before calling invoke, which this code relies on.
 */
package app.gl;

import android.opengl.GLES20;

import kotlin.jvm.functions.Function0;

import glutil.GlUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TextureAllocator extends Lambda implements Function0 {
    public final Texture $spec;
    public final Integer $internalFormat;

    public TextureAllocator(Texture texture, Integer internalFormat) {
        super(0);
        $spec = texture;
        $internalFormat = internalFormat;
    }

    @Override
    public final Object invoke() {
        int target = $spec.target;
        Integer width = $spec.width;
        Integer height = $spec.height;
        Integer texFormat = $spec.format;
        Integer texType = $spec.type;
        // Storage is only allocated when every size and format value is known.
        if (width != null && height != null && texFormat != null && $internalFormat != null && texType != null) {
            // A null data pointer allocates level-0 storage with no border and uploads no pixels.
            GLES20.glTexImage2D(target, 0, $internalFormat.intValue(), width.intValue(), height.intValue(), 0, texFormat.intValue(), texType.intValue(), null);
        }
        // Parameters are set even when no storage was allocated, so a texture without a size still
        // gets them.
        GLES20.glTexParameterf(target, 10241, 9728.0f);
        GLES20.glTexParameterf(target, 10240, 9729.0f);
        GLES20.glTexParameteri(target, 10242, 33071);
        GLES20.glTexParameteri(target, 10243, 33071);
        GlUtils.checkError("glTexParameter");
        return Unit.INSTANCE;
    }
}
