// Stand-in for createchance ImageEditor's texture fragment shader: its input texture handle; plain.
package unnamed;

public class FragmentShader {
    public String source;
    public int inputTextureHandle;
}
