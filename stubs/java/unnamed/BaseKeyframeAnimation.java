// Stand-in for Lottie's BaseKeyframeAnimation (renamed): a property value that tells its listeners when it changes; a value callback overrides it.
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

    public void setValue(A value) {
        this.value = value;
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }
}
