// Stand-in for ExoPlayer ExoPlayerImpl: the state InternalPlayerHandler updates (obfuscated field names kept).
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl {
    /** Listeners. */
    public final CopyOnWriteArraySet<Player.EventListener> h = new CopyOnWriteArraySet<>();
    /** Pending operation acks. */
    public int o;
    /** Has pending prepare. */
    public boolean p;
    /** Has pending seek processed. */
    public boolean q;
    /** Playback parameters. */
    public PlaybackParameters r = new PlaybackParameters(1f, 1f);
    /** Playback info. */
    public PlaybackInfo s;
    /** Masking window index, period index and window position. */
    public int t;
    public int u;
    public long v;

    /** updatePlaybackInfo: the new info replaces the current one. */
    public void k(PlaybackInfo playbackInfo, boolean positionDiscontinuity, int positionDiscontinuityReason,
                  int timelineChangeReason, boolean seekProcessed, boolean playWhenReadyChanged) {
        s = playbackInfo;
    }
}
