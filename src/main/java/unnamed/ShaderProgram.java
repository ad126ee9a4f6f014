/*
 * Builds GL shaders from app assets and tracks named shader variables with their GL locations. A
 * subclass compiles its sources, fills variables with uniform or attribute entries, then calls
 * bindLocations with the linked program id so the setters can write uniforms by name. shaderId
 * holds the current shader handle, or -1 after a failure.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public abstract class ShaderProgram extends GlProgram {

    /**
     * location stays -1 until bindLocations looks it up; uniform chooses which GL lookup fills it.
     */
    public class Variable {
        public int location = -1;
        public boolean uniform;

        public Variable(boolean uniform) {
            this.uniform = uniform;
        }
    }
    public Map<String, Variable> variables = new HashMap<>();
    public int shaderId;
    public boolean loadShader(String path, int shaderType) {
        // Adds the shaders/ asset folder prefix and compiles that path as a one-file source.
        return compileShader(new String[] { "shaders/" + path }, shaderType);
    }
    /**
     * Joins the assets in array order into one source, ending every line with a newline, so later
     * files can use declarations from earlier ones. On a read or compile failure the shader is
     * deleted, shaderId becomes -1 and false is returned.
     */
    public boolean compileShader(String[] paths, int shaderType) {
        // The shader object exists before any asset is read, so each failure path deletes it.
        shaderId = GLES20.glCreateShader(shaderType);
        int[] compiled = new int[1];
        StringBuilder sb = new StringBuilder();
        String source = null;
        BufferedReader br = null;
        InputStream is = null;
        try {
            for (String path : paths) {
                is = AppContextHolder.instance.app.context.getAssets().open(path);
                br = new BufferedReader(new InputStreamReader(is));
                String line;
                while ((line = br.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                // Each reader is closed once its file is read; the finally block then closes only
                // the last opened reader and stream again.
                br.close();
            }
            source = sb.toString();
        } catch (IOException e) {
            // A missing or unreadable asset fails like a shader that does not compile.
            e.printStackTrace();
            GLES20.glDeleteShader(shaderId);
            shaderId = -1;
            return false;
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        GLES20.glShaderSource(shaderId, source);
        GLES20.glCompileShader(shaderId);
        // compiled[0] receives GL_COMPILE_STATUS; zero means failure, and the info log is written
        // before cleanup.
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            Log.e("Load Shader Failed", "Compilation\n" + GLES20.glGetShaderInfoLog(shaderId));
            GLES20.glDeleteShader(shaderId);
            shaderId = -1;
            return false;
        }
        return true;
    }
    public void bindLocations(int programId) {
        for (var varName : variables.keySet()) {
            var variable = variables.get(varName);
            // Uniforms and attributes are looked up by separate GL calls, so the flag picks the
            // call; a name the program lacks gets -1.
            if (variable.uniform) {
                variable.location = GLES20.glGetUniformLocation(programId, varName);
            } else {
                variable.location = GLES20.glGetAttribLocation(programId, varName);
            }
        }
    }

    //region Var sets
    public final void setVector2(String varName, float x, float y) {
        // Each setter finds the name in variables and writes one vector to the program currently
        // in use, so the name must be registered and bound first.
        GLES20.glUniform2fv(variables.get(varName).location, 1, new float[] {x ,y}, 0);
    }
    public final void setVector3(String varName, float x, float y, float z) {
        GLES20.glUniform3fv(variables.get(varName).location, 1, new float[] {x ,y , z}, 0);
    }
    public final void setVector4(String varName, float x, float y, float z, float w) {
        GLES20.glUniform4fv(variables.get(varName).location, 1, new float[] {x ,y , z, w}, 0);
    }
    public final void setIntVector2(String varName, int x, int y) {
        GLES20.glUniform2iv(variables.get(varName).location, 1, new int[] {x ,y}, 0);
    }
    //endregion
}
