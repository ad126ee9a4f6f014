// Stand-in for createchance ImageEditor's ColorPhase transition program: plain, it links nothing; its fragment shader is TransitionFadeProgram.
package unnamed;

public class ColorPhaseProgram {
    public int programHandle;
    public TransitionFadeProgram uniforms = new TransitionFadeProgram();
}
