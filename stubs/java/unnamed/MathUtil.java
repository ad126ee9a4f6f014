// Stand-in for ExoPlayer Util (math helpers): clamps a value into a range.
package unnamed;

public final class MathUtil {
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
