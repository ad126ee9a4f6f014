package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import cn.jzvd.Jzvd;
import unnamed.NextTimerTask;

/**
 * The app's video player: a Jzvd with a battery/time bar, a bottom progress bar and a "next"
 * countdown that tells the listener when it runs out.
 */
public class AGVideo extends Jzvd {
    public interface JzVideoListener {
        void onNextClick();

        void onCastClick();

        void onPartsClick();

        void onSpeedClick();

        void onVideoBackPressed();

        /** When the next-video countdown runs out; a screen without a next video ignores it. */
        default void onFinish() {
        }
    }

    /** Ticks once a second on the timer thread and hands each tick to the view's thread. */
    public static class NextTimer extends TimerTask {
        public final AGVideo video;

        public NextTimer(AGVideo video) {
            this.video = video;
        }

        @Override
        public void run() {
            // TimerTask runs on the timer's own thread; posting moves each tick to the thread that
            // owns the views.
            video.post(new NextTimerTask(this));
        }
    }

    public JzVideoListener jzVideoListener;
    public LinearLayout batteryTimeLayout;
    public ProgressBar bottomProgressBar;
    public TextView next_set;
    public int nextTimerDate;
    public Timer nextTimer;

    public AGVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        batteryTimeLayout = new LinearLayout(context);
        bottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        next_set = new TextView(context);
        next_set.setVisibility(View.GONE);
        addView(batteryTimeLayout);
        addView(bottomProgressBar);
        addView(next_set);
    }

    public void setJzVideoListener(JzVideoListener listener) {
        jzVideoListener = listener;
    }

    /** Shows the "next" countdown from the given number of seconds. */
    public void startNextTimer(int seconds) {
        // Cancels any running countdown, so two timers never tick at once.
        cancelDismissNextViewTimer();
        nextTimerDate = seconds;
        next_set.setVisibility(View.VISIBLE);
        nextTimer = new Timer();
        // The first tick comes at once, then one every 1000 ms.
        nextTimer.schedule(new NextTimer(this), 0, 1000);
    }

    public void dismissNextView() {
        next_set.setVisibility(View.GONE);
    }

    public void cancelDismissNextViewTimer() {
        if (nextTimer != null) {
            nextTimer.cancel();
            // A cancelled Timer cannot schedule again, so every start makes a new one.
            nextTimer = null;
        }
    }
}
