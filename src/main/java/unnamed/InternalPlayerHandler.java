/*
 * Runs on the given looper and applies three kinds of messages to the ExoPlayerImpl it holds: what
 * 0 carries a new PlaybackInfo, what 1 new PlaybackParameters and what 2 an ExoPlaybackException.
 * It reads and updates the player's pending acknowledgement count, its masking indices and its
 * hasPendingPrepare and hasPendingSeek flags, then notifies the player's listeners. Any other
 * message code throws.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class InternalPlayerHandler extends Handler {

    public final ExoPlayerImpl player;

    public InternalPlayerHandler(ExoPlayerImpl player, Looper looper) {
        super(looper);
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {

        ExoPlayerImpl exoPlayer = player;
        switch (msg.what) {
            case 0: {
                PlaybackInfo playbackInfo = (PlaybackInfo) msg.obj;
                int operationAcks = msg.arg1;
                int positionDiscontinuityReason = msg.arg2;
                // arg2 holds the discontinuity reason, and -1 means this message brings no
                // position discontinuity.
                boolean positionDiscontinuity = positionDiscontinuityReason != -1;
                // Each message acknowledges arg1 operations, and the info is applied only when
                // none are left pending. With 3 pending, a message acking 2 leaves 1 and is
                // dropped; the next one acking 1 brings the count to 0 and is applied.
                exoPlayer.pendingOperationAcks -= operationAcks;
                if (exoPlayer.pendingOperationAcks == 0) {
                    // -9223372036854775807L marks an unset position
                    if (playbackInfo.startPositionUs == -9223372036854775807L) {
                        // An unset start position becomes 0 in the same period, and the content
                        // position is kept unchanged.
                        playbackInfo = playbackInfo.copyWithNewPosition(playbackInfo.periodId, 0L,
                                playbackInfo.contentPositionUs);
                    }
                    // Clears the stored window, period and position when the new timeline reports
                    // true for isEmpty() while the old one did not, or while hasPendingPrepare is set.
                    if ((!exoPlayer.playbackInfo.timeline.isEmpty() || exoPlayer.hasPendingPrepare)
                            && playbackInfo.timeline.isEmpty()) {
                        exoPlayer.maskingPeriodIndex = 0;
                        exoPlayer.maskingWindowIndex = 0;
                        exoPlayer.maskingWindowPositionMs = 0L;
                    }
                    // Reason 0 when hasPendingPrepare was set, otherwise 2; both flags are cleared once
                    // consumed.
                    int discontinuityReason =
                            exoPlayer.hasPendingPrepare
                                    ? 0
                                    : 2;
                    // Read before both flags are cleared, so updatePlaybackInfo learns whether a
                    // seek completed with this update.
                    boolean seekProcessed = exoPlayer.hasPendingSeek;
                    exoPlayer.hasPendingPrepare = false;
                    exoPlayer.hasPendingSeek = false;
                    exoPlayer.updatePlaybackInfo(
                            playbackInfo,
                            positionDiscontinuity,
                            positionDiscontinuityReason,
                            discontinuityReason,
                            seekProcessed,
                            false);
                }
                break;
            }
            case 1: {
                PlaybackParameters playbackParameters = (PlaybackParameters) msg.obj;
                // Listeners hear only real changes; equal parameters are neither stored nor
                // announced.
                if (!exoPlayer.playbackParameters.equals(playbackParameters)) {
                    exoPlayer.playbackParameters = playbackParameters;
                    for (Player.EventListener listener : exoPlayer.listeners) {
                        listener.onPlaybackParametersChanged(playbackParameters);
                    }
                }
                break;
            }
            case 2: {
                ExoPlaybackException error = (ExoPlaybackException) msg.obj;
                for (Player.EventListener listener : exoPlayer.listeners) {
                    listener.onPlayerError(error);
                }
                break;
            }
            default: {
                // Codes other than 0, 1 and 2 are not handled here, so they fail at once instead
                // of being ignored.
                throw new IllegalStateException();
            }
        }
    }
}
