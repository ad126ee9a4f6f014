// Stand-in for createchance ImageEditor's GL program/shader base: plain, it compiles, links and draws nothing.
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public abstract class GlProgram {
    /** Stays 0: no GL program is built. */
    public int programId;

    public void buildProgram(String vertexSource, String fragmentSource) {
    }

    /** Called once the program is linked; subclasses register their variables here. */
    public void link(int programId) {
    }

    public FloatBuffer toFloatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
