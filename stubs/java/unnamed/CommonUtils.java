// Stand-in for the interpolator's math helper (lerp).
package unnamed;

public final class CommonUtils {
    /** (to - from) * fraction + base; callers pass base == from, giving from..to as fraction goes 0..1. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
