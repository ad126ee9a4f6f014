// Stand-in for Lottie's KeyPath (renamed): a list of content names ("*" matches any one) that picks contents to change.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KeyPath {
    public final List<String> keys;

    public KeyPath(String... keys) {
        this.keys = new ArrayList<>(Arrays.asList(keys));
    }

    public KeyPath addKey(String key) {
        KeyPath copy = new KeyPath(keys.toArray(new String[0]));
        copy.keys.add(key);
        return copy;
    }

    /** True when the key at depth names this content and is the path's last key. */
    public boolean fullyResolvesTo(String key, int depth) {
        // Unlike Lottie, a "**" globstar key gets no special match here.
        if (depth != keys.size() - 1) {
            return false;
        }
        String wanted = keys.get(depth);
        return wanted.equals("*") || wanted.equals(key);
    }
}
