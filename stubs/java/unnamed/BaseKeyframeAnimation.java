// Stand-in for Lottie's BaseKeyframeAnimation (renamed): a property value with the listeners it would tell of a change; a value callback overrides it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public LottieValueCallback<A> valueCallback;
    public A value;

    public BaseKeyframeAnimation(A value) {
        this.value = value;
    }

    public A getValue() {
        return valueCallback != null ? valueCallback.getValue() : value;
    }
}
