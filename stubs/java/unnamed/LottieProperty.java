// Stand-in for Lottie's LottieProperty (renamed): the keys that name animatable properties, compared by identity.
package unnamed;

import android.graphics.PointF;

public class LottieProperty {
    public static final PointF POSITION = new PointF();
    public static final PointF RECTANGLE_SIZE = new PointF();
    public static final Float CORNER_RADIUS = new Float(0f);
}
