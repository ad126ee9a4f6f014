// Stand-in for Lottie's ShapeGroup model (renamed): the shapes a FontCharacter is drawn from; nothing reads into it here.
package unnamed;

public class ShapeGroup {
}
