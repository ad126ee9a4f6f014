/*
 * Draws a 2D texture as a quad filling a chosen viewport. The constructor builds the program,
 * looks up attribute and uniform locations, and fills the vertex and texture-coordinate buffers.
 * drawTexture uses all of these on each call. Both need a current GL context on the calling
 * thread.
 */
package unnamed;

import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;

public class TextureProgram extends ShaderProgram {
    public VertexShader vertexShader = new VertexShader();
    public FragmentShader fragmentShader;
    public FloatBuffer vertexBuffer;
    public FloatBuffer flippedTexCoords;
    public FloatBuffer texCoords;
    public float[] modelMatrix;
    public float[] viewMatrix;
    public float[] projectionMatrix;

    public TextureProgram() {
        fragmentShader = new FragmentShader();
        // buildProgram must set programId, because every location lookup below reads it.
        buildProgram(vertexShader.source, fragmentShader.source);
        vertexShader.positionHandle = GLES20.glGetAttribLocation(this.programId, "a_Position");
        vertexShader.texCoordHandle = GLES20.glGetAttribLocation(this.programId, "a_TextureCoordinates");
        vertexShader.modelMatrixHandle = GLES20.glGetUniformLocation(this.programId, "u_ModelMatrix");
        vertexShader.viewMatrixHandle = GLES20.glGetUniformLocation(this.programId, "u_ViewMatrix");
        vertexShader.projectionMatrixHandle = GLES20.glGetUniformLocation(this.programId, "u_ProjectionMatrix");
        fragmentShader.inputTextureHandle = GLES20.glGetUniformLocation(this.programId, "u_InputTexture");
        // Corners in clip space, ordered top-left, bottom-left, top-right, bottom-right, so a
        // four-vertex strip covers the whole viewport.
        vertexBuffer = toFloatBuffer(new float[]{
                -1.0f, 1.0f,
                -1.0f, -1.0f,
                1.0f, 1.0f,
                1.0f, -1.0f
        });
        // Maps v=0 to the top vertices, the reverse of texCoords below. The texture's row order
        // decides which of the two shows the image upright.
        flippedTexCoords = toFloatBuffer(new float[]{
                0, 0,
                0, 1,
                1, 0,
                1, 1
        });
        // Default mapping, with v=1 at the top vertices.
        texCoords = toFloatBuffer(new float[]{
                0, 1,
                0, 0,
                1, 1,
                1, 0
        });
        modelMatrix = new float[16];
        viewMatrix = new float[16];
        projectionMatrix = new float[16];
    }

    public void drawTexture(int textureId, int x, int y, int width, int height, boolean flipped,
                     float deltaScaleX, float deltaScaleY, float deltaX, float deltaY) {
        GLES20.glUseProgram(programId);

        // The quad fills this rectangle, so x, y, width and height decide where on the target the
        // texture lands.
        GLES20.glViewport(x, y, width, height);

        // All three matrices are reset on each call so that scale and offset from earlier draws
        // don't build up. The projection is left as identity.
        Matrix.setIdentityM(modelMatrix, 0);
        Matrix.setIdentityM(viewMatrix, 0);
        Matrix.setIdentityM(projectionMatrix, 0);


        // Scaling goes only into the model matrix and translation only into the view matrix.
        Matrix.scaleM(modelMatrix, 0, deltaScaleX, deltaScaleY, 1.0f);
        Matrix.translateM(viewMatrix, 0, deltaX, deltaY, 0.0f);

        // Only complete 4x4 matrices are uploaded
        if (modelMatrix != null && modelMatrix.length == 16) {
            GLES20.glUniformMatrix4fv(vertexShader.modelMatrixHandle, 1, false, modelMatrix, 0);
        }
        if (viewMatrix != null && viewMatrix.length == 16) {
            GLES20.glUniformMatrix4fv(vertexShader.viewMatrixHandle, 1, false, viewMatrix, 0);
        }
        if (projectionMatrix != null && projectionMatrix.length == 16) {
            GLES20.glUniformMatrix4fv(vertexShader.projectionMatrixHandle, 1, false, projectionMatrix, 0);
        }

        GLES20.glEnableVertexAttribArray(vertexShader.positionHandle);
        // GL reads from the buffer's current position, so the buffer is rewound to start at the
        // first vertex.
        vertexBuffer.position(0);
        // Two floats per vertex, tightly packed (stride 0).
        GLES20.glVertexAttribPointer(vertexShader.positionHandle, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        if (flipped) {
            vertexShader.bindTexCoords(flippedTexCoords);
        } else {
            vertexShader.bindTexCoords(texCoords);
        }

        // The texture is bound to unit 0, and the sampler uniform is set to that same unit index.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(fragmentShader.inputTextureHandle, 0);

        // Four vertices as a strip make two triangles, (0,1,2) and (1,2,3), which together form
        // the rectangle.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        // Both attribute arrays are switched off after drawing, so later draws don't read these
        // arrays.
        GLES20.glDisableVertexAttribArray(vertexShader.positionHandle);
        GLES20.glDisableVertexAttribArray(vertexShader.texCoordHandle);
    }
}
