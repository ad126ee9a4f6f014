// Stand-in for Lottie's KeyPathElementContent (renamed): content a KeyPath can reach and give value callbacks to.
package unnamed;

import java.util.List;

public interface KeyPathElementContent extends Content {
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    <T> void addValueCallback(T property, LottieValueCallback<T> callback);
}
