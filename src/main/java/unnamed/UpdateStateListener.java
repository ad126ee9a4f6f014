package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Updater.UpdateManager;

/** Hands the update info to the update manager, which resumes an update under way. */
public class UpdateStateListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager updateManager;

    public UpdateStateListener(UpdateManager updateManager, UpdateManager.UpdateCallback callback) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // Reached only when the update-info task succeeds; a failure never gets to the manager
        // through this listener.
        updateManager.onUpdateState(info);
    }
}
