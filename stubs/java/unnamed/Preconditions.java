// Stand-in for ExoPlayer Assertions as Span calls it (checkArgument); other libraries' Preconditions members may be added here.
package unnamed;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
