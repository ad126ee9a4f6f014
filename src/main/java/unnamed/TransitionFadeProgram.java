/*
 * Fragment shader for a fade transition, built by joining a shared main shader with a fade-colour
 * asset. After linking it registers the color and colorPhase uniforms and resolves their
 * locations.
 */
package unnamed;

import android.opengl.GLES20;

public class TransitionFadeProgram extends ShaderProgram {
    public TransitionFadeProgram() {
        compileShader(new String[]{
                "transitions/TransitionMainFragmentShader.glsl",
                "transitions/fadecolor.glsl"
        }, GLES20.GL_FRAGMENT_SHADER);
    }
    @Override
    public void link(int programId) {
        super.link(programId);
        variables.put("color", new Variable(true));
        variables.put("colorPhase", new Variable(true));
        bindLocations(programId);
    }
}
