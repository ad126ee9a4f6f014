// Stand-in for Lottie's PathContent (renamed): content that yields a Path.
package unnamed;

import android.graphics.Path;

public interface PathContent extends Content {
    Path getPath();
}
