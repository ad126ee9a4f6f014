// Stand-in for ExoPlayer Player: only the listener callbacks InternalPlayerHandler calls.
package unnamed;

public interface Player {
    interface EventListener {
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        void onPlayerError(ExoPlaybackException error);
    }
}
