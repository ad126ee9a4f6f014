// Stand-in for createchance ImageEditor's texture vertex shader: its attribute and matrix handles; plain, binds nothing.
package unnamed;

import java.nio.FloatBuffer;

public class VertexShader {
    public String source;
    public int positionHandle;
    public int texCoordHandle;
    public int modelMatrixHandle;
    public int viewMatrixHandle;
    public int projectionMatrixHandle;

    public void bindTexCoords(FloatBuffer texCoords) {
    }
}
