/*
 * Transition renderer that builds a SquaresProgram and sets its uniforms: a 10 by 10 square grid,
 * direction (1, -0.5) and smoothness 1.6.
 */
package unnamed;

import android.opengl.GLES20;

public class SquaresTransition extends TransitionRenderer {

    public SquaresTransition() {
        super(SquaresTransition.class.getSimpleName(), 51);
    }

    @Override public void createProgram() {
        program = new SquaresProgram();
    }

    @Override public void initUniforms() {
        SquaresProgram p;

        // glUseProgram precedes every write, because glUniform calls affect only the program
        // currently in use.
        p = (SquaresProgram)program;
        GLES20.glUseProgram(p.programHandle);
        p.uniforms.setIntVector2("squares", 10, 10);

        p = (SquaresProgram)program;
        GLES20.glUseProgram(p.programHandle);
        p.uniforms.setVector2("direction", 1.f, -.5f);

        p = (SquaresProgram)program;
        GLES20.glUseProgram(p.programHandle);
        GLES20.glUniform1f(p.uniforms.variables.get("smoothness").location, 1.6f);
    }
}
