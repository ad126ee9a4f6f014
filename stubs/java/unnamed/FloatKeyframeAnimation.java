// Stand-in for Lottie's FloatKeyframeAnimation (renamed): a float property value.
package unnamed;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float, Float> {
    public FloatKeyframeAnimation(float value) {
        super(value);
    }

    public float getFloatValue() {
        // A fixed value here; Lottie interpolates between keyframes by progress.
        return getValue();
    }
}
