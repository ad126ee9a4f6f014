/*
 * Runs one countdown tick on the AGVideo behind a NextTimer. While nextTimerDate is positive, the
 * tick shows it and decrements it; otherwise it dismisses the next view, cancels the timer and
 * notifies the listener.
 */
package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Custom.AGVideo;

public final class NextTimerTask implements Runnable {
    public final AGVideo.NextTimer timer;

    public NextTimerTask(AGVideo.NextTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        AGVideo.NextTimer timer = this.timer;
        if (timer.video.nextTimerDate <= 0) {
            timer.video.dismissNextView();
            timer.video.cancelDismissNextViewTimer();
            if (timer.video.jzVideoListener != null) {
                timer.video.jzVideoListener.onFinish();
            }
        } else {
            // The value is shown before it is decremented, so a start of 3 displays 3, 2 and 1,
            // and the fourth tick finishes.
            timer.video.next_set.setText("" + timer.video.nextTimerDate);
            timer.video.nextTimerDate--;
        }
    }
}
