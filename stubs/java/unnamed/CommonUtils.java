// Stand-in for the interpolator's math helper (renamed): linear interpolation.
package unnamed;

public class CommonUtils {
    /** (to - from) * fraction + base; callers pass base == from, giving from..to as fraction goes 0..1. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
