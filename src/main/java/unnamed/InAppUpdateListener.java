package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Updater.UpdateManager;

/** Hands the update check's result to the update manager, which starts the update when one is available. */
public class InAppUpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public final UpdateManager updateManager;

    public InAppUpdateListener(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // The info is passed on unchanged. Whether to update is left to UpdateManager.
        updateManager.onUpdateInfo(info);
    }
}
