// Stand-in for Lottie's CompoundTrimPathContent (renamed): applies its trim paths to a path.
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

public class PathGroup {
    public final List<TrimPathContent> trimPaths = new ArrayList<>();

    /** Keeps only the part of the path between each trim's start and end fractions. */
    public void applyTo(Path path) {
        for (TrimPathContent trim : trimPaths) {
            if (trim.start == 0f && trim.end == 1f) {
                continue;
            }
            PathMeasure measure = new PathMeasure(path, false);
            float length = measure.getLength();
            Path trimmed = new Path();
            float from = (trim.start + trim.offset) * length;
            float to = (trim.end + trim.offset) * length;
            // Nothing wraps past the path's end here. Lottie adds the wrapped piece from the
            // start.
            measure.getSegment(Math.min(from, to), Math.max(from, to), trimmed, true);
            path.set(trimmed);
        }
    }
}
