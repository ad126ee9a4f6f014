package unnamed;

import android.opengl.GLES20;

/**
 * Transition program that combines the shared transition main fragment shader with the perlin
 * shader.
 */
public class PerlinTransitionProgram extends ShaderProgram {

    public PerlinTransitionProgram() {
        compileShader(new String[] {"transitions/TransitionMainFragmentShader.glsl", "transitions/perlin.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * Registers the scale, smoothness and seed uniforms after the base ones and only then looks up
     * locations, so the lookup covers them too.
     */
    @Override public void link(int programHandle) {
        super.link(programHandle);
        variables.put("scale"     , new Variable(true));
        variables.put("smoothness", new Variable(true));
        variables.put("seed"      , new Variable(true));
        bindLocations(programHandle);
    }
}
