// Stand-in for Lottie's ShapeTrimPath model (renamed): only its trim type is used.
package unnamed;

public class ShapeTrimPath {
    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }
}
