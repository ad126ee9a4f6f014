/*
 * Shader program compiled from the shared transition main fragment shader plus the ZoomInCircles
 * source; uniform locations are bound after the base link.
 */
package unnamed;

import android.opengl.GLES20;

public class ZoomInCirclesProgram extends ShaderProgram {

    public ZoomInCirclesProgram() {
        compileShader(new String[] {"transitions/TransitionMainFragmentShader.glsl", "transitions/ZoomInCircles.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override public void link(int programHandle) {
        super.link(programHandle);
        bindLocations(programHandle);
    }
}
