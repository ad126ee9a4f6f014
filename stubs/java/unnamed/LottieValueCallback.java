// Stand-in for Lottie's LottieValueCallback (renamed): a value that replaces an animated property's own.
package unnamed;

public class LottieValueCallback<T> {
    public T value;

    public LottieValueCallback(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
