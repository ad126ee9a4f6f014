/*
 * Moves the user from the render screen to the final-video screen once the render interstitial is
 * dismissed. onAdClosed builds an intent with the app-wide video name, the render screen's
 * videoPath and a fromhome flag of true, starts it with the fragment open/close animations, then
 * finishes the render screen.
 */
package unnamed;

import android.content.Intent;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_FinalVideo;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoRender;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/** After the render interstitial closes, opens the finished video and leaves the render screen. */
public class RenderAdListener extends AdListener {
    public final Activity_VideoRender activity;

    public RenderAdListener(Activity_VideoRender activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, Activity_FinalVideo.class);
        intent.putExtra("vidname", LoveLifeApp.videoName);
        intent.putExtra("videoPath", activity.videoPath);
        intent.putExtra("fromhome", true);
        activity.startActivity(intent);
        // The transition is set right after startActivity so it applies to this switch of screens.
        activity.overridePendingTransition(R.anim.fragment_open_enter, R.anim.fragment_close_exit);
        // Finishing takes the render screen off the back stack, so back from the final video does
        // not return to rendering.
        activity.finish();
    }
}
