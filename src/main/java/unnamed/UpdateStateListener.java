package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Updater.UpdateManager;

/** Hands the update info to the update manager, which resumes an update under way and tells the callback. */
public class UpdateStateListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager updateManager;
    public final UpdateManager.UpdateCallback callback;

    public UpdateStateListener(UpdateManager updateManager, UpdateManager.UpdateCallback callback) {
        this.updateManager = updateManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        updateManager.onUpdateState(info, callback);
    }
}
