/*
 * Builds and links GLES 2.0 programs and holds per-program state: names and a texture unit for
 * shader variables, a vertex buffer, a transform matrix and a target rect. The constructor only
 * records variable names; linkProgram is static and compiles a vertex and a fragment shader into a
 * program id, returning 0 when creation or linking fails.
 */
package app.gl2;

import android.graphics.RectF;
import android.opengl.GLES20;

import androidx.recyclerview.widget.j0_2;

import shader.ShaderSource;

import com.google.android.gms.internal.measurement.j3_2;

import java.nio.FloatBuffer;

import display.DensityUtils;

import lang.EqualityUtils;

import logging.LogUtil;

import render.GlUtil;

import texture.TextureInfo;

// 将渲染程序、该程序中一些变量的 id、以及顶点坐标数据封装起来

public final class ShaderProgram {

    public TextureInfo textureInfo;
    public final RectF rect;

    public int programId;
    public final ShaderSource[] shaders;//着色器列表

    public boolean ready;
    public float[] transformMatrix;

    public final j0_2 primaryAttrib;
    public final j0_2 primaryUniform;
    public final j0_2 secondaryAttrib;
    public final j0_2 secondaryUniform;

    public FloatBuffer vertexBuffer;

    /**
     * positionName and textureUniformName are required and getClass throws NullPointerException on
     * null; the two transform names are optional and leave their fields null when absent. All four
     * entries share textureUnitNdx.
     */
    public ShaderProgram(String positionName, int textureUnitNdx, String textureUniformName,
            String transformAttrName, String transformUniformName) {
        shaders = new ShaderSource[0];
        rect = new RectF();
        transformMatrix = DensityUtils.copyMatrix(GlUtil.IDENTITY_MATRIX);
        positionName.getClass();
        textureUniformName.getClass();
        primaryAttrib = new j0_2(textureUnitNdx, VarKind.ATTRIB, positionName);
        primaryUniform = new j0_2(textureUnitNdx, VarKind.UNIFORM, textureUniformName);
        if (transformAttrName == null) {
            secondaryAttrib = null;
        } else {
            secondaryAttrib = new j0_2(textureUnitNdx, VarKind.ATTRIB, transformAttrName);
        }
        if (transformUniformName == null) {
            secondaryUniform = null;
        } else {
            secondaryUniform = new j0_2(textureUnitNdx, VarKind.UNIFORM, transformUniformName);
        }

        this.vertexBuffer = j3_2.q(8);
        // programId starts at -1, distinct from the 0 that linkProgram returns on failure.
        programId = -1;
    }

    public static final int linkProgram(String vertexShaderCode, String fragmentShaderCode) {
        vertexShaderCode.getClass();
        fragmentShaderCode.getClass();
        ShaderSource[] shaderSources = new ShaderSource[]{
                new ShaderSource(GLES20.GL_VERTEX_SHADER, vertexShaderCode),
                new ShaderSource(GLES20.GL_FRAGMENT_SHADER, fragmentShaderCode)
        };
        int programId = GLES20.glCreateProgram();
        GlUtil.checkGlError("glCreateProgram");

        if (programId != 0) {
            // Each shader is deleted right after attaching; GL keeps an attached shader alive, so
            // linking still works and the shader is freed together with the program.
            for (int i = 0; i < 2; i++) {
                int shaderId = GLES20.glCreateShader(shaderSources[i].type);
                GLES20.glShaderSource(shaderId, i == 0 ? vertexShaderCode : fragmentShaderCode);
                GLES20.glCompileShader(shaderId);
                GLES20.glAttachShader(programId, shaderId);
                GLES20.glDeleteShader(shaderId);
                GlUtil.checkGlError("glAttachShader");
            }
            GLES20.glLinkProgram(programId);
            int[] linkStatus = new int[1];
            // Compile errors surface here as a failed link; a linkStatus value of 1 is the only
            // case that returns the program.
            GLES20.glGetProgramiv(programId, 35714, linkStatus, 0);
            if (linkStatus[0] == 1) {
                return programId;
            }
            String appendInfo = EqualityUtils.prependMessage(
                    GLES20.glGetProgramInfoLog(programId),
                    "Could not link program: "
            );

            // The failed program is deleted before logging, so 0 is the only id a caller sees for
            // any failure.
            GLES20.glDeleteProgram(programId);
            LogUtil.logError(appendInfo);
        } else {
            LogUtil.logError("Could not create program");
        }
        return 0;
    }

}
