/*
 * Writes the instance id's push token to the debug log when the lookup succeeds.
 */
package unnamed;

import android.util.Log;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_MainVideos;

/** Logs the push token once the instance id is there. */
public class InstanceIdListener implements OnSuccessListener<InstanceIdResult> {
    public InstanceIdListener(Activity_MainVideos activity) {
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        // The token is logged under the tag "InstanceId". A failed lookup does not reach this
        // listener.
        Log.d("InstanceId", "token: " + result.getToken());
    }
}
