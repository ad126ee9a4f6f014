// Stand-in for Lottie's RectangleShape model (renamed): a named rounded rectangle whose position, size and corner radius become animations.
package unnamed;

import android.graphics.PointF;

public class RoundedRectangle {
    public static class PointValue {
        public final PointF value;

        public PointValue(PointF value) {
            this.value = value;
        }

        public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
            // This stub holds one fixed value and no keyframes, while Lottie's animatable values
            // change across their keyframes.
            return new BaseKeyframeAnimation<>(value);
        }
    }

    public static class FloatValue {
        public final float value;

        public FloatValue(float value) {
            this.value = value;
        }

        public FloatKeyframeAnimation createAnimation() {
            return new FloatKeyframeAnimation(value);
        }
    }

    public final String name;
    public final boolean hidden;
    public final PointValue position;
    public final PointValue size;
    public final FloatValue cornerRadius;

    public RoundedRectangle(String name, PointValue position, PointValue size, FloatValue cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }
}
