// Stand-in for ExoPlayer ExoPlaybackException: an error that stopped playback.
package unnamed;

public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}
