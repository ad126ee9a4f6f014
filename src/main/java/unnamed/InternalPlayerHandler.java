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
        // what 0 carries a playback info update; arg1 is the count of pending operations it
        // acknowledges, and arg2 is the discontinuity reason, with -1 meaning none.
        switch (msg.what) {
            case 0: {
                PlaybackInfo playbackInfo = (PlaybackInfo) msg.obj;
                int positionDiscontinuity = msg.arg1;
                int positionDiscontinuityReason = msg.arg2;
                boolean positionDiscontinuity1 = positionDiscontinuityReason != -1;
                exoPlayer.o -= positionDiscontinuity;
                // The update is applied only once every pending operation has been acknowledged;
                // earlier ones are dropped.
                if (exoPlayer.o == 0) {
                    // -9223372036854775807L marks an unset position
                    if (playbackInfo.d == -9223372036854775807L) {
                        playbackInfo = playbackInfo.e(playbackInfo.c, 0L,
                                playbackInfo.e);
                    }
                    // Clears the stored window, period and position when the new timeline reports
                    // true for p() while the old one did not, or while p is set.
                    if ((!exoPlayer.s.a.p() || exoPlayer.p)
                            && playbackInfo.a.p()) {
                        exoPlayer.u = 0;
                        exoPlayer.t = 0;
                        exoPlayer.v = 0L;
                    }
                    // Reason 0 when p was set, otherwise 2; both p and q are cleared once
                    // consumed.
                    int discontinuityReason =
                            exoPlayer.p
                                    ? 0
                                    : 2;
                    boolean seekProcessed = exoPlayer.q;
                    exoPlayer.p = false;
                    exoPlayer.q = false;
                    exoPlayer.k(
                            playbackInfo,
                            positionDiscontinuity1,
                            positionDiscontinuityReason,
                            discontinuityReason,
                            seekProcessed,
                            false);
                }
                break;
            }
            case 1: {
                PlaybackParameters playbackParameters = (PlaybackParameters) msg.obj;
                if (!exoPlayer.r.equals(playbackParameters)) {
                    exoPlayer.r = playbackParameters;
                    for (Player.EventListener listener : exoPlayer.h) {
                        listener.onPlaybackParametersChanged(playbackParameters);
                    }
                }
                break;
            }
            case 2: {
                ExoPlaybackException error = (ExoPlaybackException) msg.obj;
                for (Player.EventListener listener : exoPlayer.h) {
                    listener.onPlayerError(error);
                }
                break;
            }
            default: {
                // Any other message code is a programming error.
                throw new IllegalStateException();
            }
        }
    }
}
