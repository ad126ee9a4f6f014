// Stand-in for createchance ImageEditor's Squares transition program: plain, it links nothing.
package unnamed;

public class SquaresProgram {
    public int programHandle;
    public SquaresUniforms uniforms = new SquaresUniforms();
}
