/*
 * Transition renderer that builds a ColorPhaseProgram and sets its starting uniforms: a black
 * color vector and a color phase of 0.4.
 */
package unnamed;

import android.opengl.GLES20;

public class ColorPhaseTransition extends TransitionRenderer {

    public ColorPhaseTransition() {
        super(ColorPhaseTransition.class.getSimpleName(), 0x1b);
    }

    @Override public void createProgram() {
        program = new ColorPhaseProgram();
    }

    @Override public void initUniforms() {
        ColorPhaseProgram p;

        p = (ColorPhaseProgram)program;
        GLES20.glUseProgram(p.programHandle);
        p.uniforms.setVector3("color", 0.f, 0.f, 0.f);

        // The program is made current again before the write, because glUniform calls act only on
        // the program in use.
        p = (ColorPhaseProgram)program;
        GLES20.glUseProgram(p.programHandle);
        GLES20.glUniform1f(p.uniforms.variables.get("colorPhase").location, 0.4f);
    }
}
