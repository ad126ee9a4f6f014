package unnamed;

import android.opengl.GLES20;

/**
 * Transition program that combines the shared transition main fragment shader with the perlin
 * shader.
 */
public class PerlinTransitionProgram extends TransitionProgram {

    public PerlinTransitionProgram() {
        attachShaders(new String[] {"transitions/TransitionMainFragmentShader.glsl", "transitions/perlin.glsl"}, GLES20.GL_FRAGMENT_SHADER);
    }

    /**
     * Registers the scale, smoothness and seed uniforms after the base ones and only then applies
     * defaults, so the defaults cover them too.
     */
    @Override public void initUniforms(int programHandle) {
        super.initUniforms(programHandle);
        uniforms.put("scale"     , new ShaderVariable.Descriptor(true));
        uniforms.put("smoothness", new ShaderVariable.Descriptor(true));
        uniforms.put("seed"      , new ShaderVariable.Descriptor(true));
        setupDefaults(programHandle);
    }
}
