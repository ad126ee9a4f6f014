// Stand-in for Lottie's MiscUtils (renamed): the key-path matching helper.
package unnamed;

import java.util.List;

public class MiscUtils {
    /** Adds the content's key path to the accumulator when the key path ends at this content. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                                      KeyPath currentPartialKeyPath, KeyPathElementContent content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            // Lottie also binds the content to the added path; this stub does not.
            accumulator.add(currentPartialKeyPath.addKey(content.getName()));
        }
    }
}
