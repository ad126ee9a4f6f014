package unnamed;

import android.view.View;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoCreate;

/**
 * Makes a view click act like the system back press on the video-create screen.
 */
public class BackClickListener implements View.OnClickListener {
    public final Activity_VideoCreate activity;

    public BackClickListener(Activity_VideoCreate activity_VideoCreate) {
        this.activity = activity_VideoCreate;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
