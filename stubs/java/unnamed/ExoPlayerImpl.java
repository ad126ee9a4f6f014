// Stand-in for ExoPlayer ExoPlayerImpl: the state InternalPlayerHandler updates.
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl {
    public final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    public int pendingOperationAcks;
    public boolean hasPendingPrepare;
    public boolean hasPendingSeek;
    public PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
    public PlaybackInfo playbackInfo;
    public int maskingWindowIndex;
    public int maskingPeriodIndex;
    public long maskingWindowPositionMs;

    /** The new info replaces the current one. */
    public void updatePlaybackInfo(PlaybackInfo playbackInfo, boolean positionDiscontinuity, int positionDiscontinuityReason,
                                   int timelineChangeReason, boolean seekProcessed, boolean playWhenReadyChanged) {
        // Only stores the info; ExoPlayer also notifies listeners of the changes the other
        // arguments flag.
        this.playbackInfo = playbackInfo;
    }
}
