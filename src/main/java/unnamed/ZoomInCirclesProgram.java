package unnamed;

import android.opengl.GLES20;

/**
 * Transition program built from the shared main fragment shader and the ZoomInCircles shader, with
 * only base uniforms.
 */
public class ZoomInCirclesProgram extends TransitionProgram {

    public ZoomInCirclesProgram() {
        attachShaders(new String[] {"transitions/TransitionMainFragmentShader.glsl", "transitions/ZoomInCircles.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    @Override public void initUniforms(int programHandle) {
        super.initUniforms(programHandle);
        setupDefaults(programHandle);
    }
}
