package com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity;

import android.app.Activity;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

/**
 * The back-press hook of the screens: it closes the screen in front.
 */
public class BackPressHandler {

    public static void handle() {
        // currentActivity is null between one screen's pause and the next resume, and then nothing
        // is closed.
        Activity activity = LoveLifeApp.instance.currentActivity;
        if (activity != null) {
            activity.finish();
        }
    }
}
