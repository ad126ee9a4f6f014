// Stand-in for ExoPlayer Assertions (checkState, in AudioStretcher; also seen as ParcelWriter).
package unnamed;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
