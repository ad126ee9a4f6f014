// Stand-in for createchance ImageEditor's Squares transition fragment shader: its squares, direction and smoothness uniforms; plain, it compiles no shader source.
package unnamed;

public class SquaresUniforms extends ShaderProgram {
    @Override
    public void link(int programId) {
        super.link(programId);
        variables.put("squares", new Variable(true));
        variables.put("direction", new Variable(true));
        variables.put("smoothness", new Variable(true));
        bindLocations(programId);
    }
}
