// Stand-in for ExoPlayer Assertions as AudioStretcher calls it (checkState); other libraries' ParcelWriter members may be added here.
package unnamed;

public final class ParcelWriter {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
