/*
 * When the image picker's loading dialog is cancelled, this listener clears the static flag that
 * marks the video render as started.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoRender;

/** Cancelling the picker's loading dialog cancels the render it waits for. */
public class CancelListener implements DialogInterface.OnCancelListener {
    public final Activity_ImagePicker activity;

    public CancelListener(Activity_ImagePicker activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The flag is static on the render screen, so any code that checks it sees the cancel,
        // whether or not a render is running.
        Activity_VideoRender.isStarted = false;
    }
}
