/*
 * Once the template's gradient image has downloaded, makes its path the app's current image path.
 */
package unnamed;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

/** Once the template's gradient image is on disk, the picked template uses it. */
public class GradientDownloadListener implements OnDownloadListener {
    public final String folder;
    public final StringBuilder name;

    public GradientDownloadListener(VideoAdapter adapter, String folder, StringBuilder name) {
        this.folder = folder;
        this.name = name;
    }

    @Override
    public void onDownloadComplete() {
        // The StringBuilder is read when the download completes, not when the listener is built.
        // For example, "/g/" plus "a.png" gives "/g/a.png".
        LoveLifeApp.currentImagePath = folder + name;
    }

    @Override
    public void onError(Exception error) {
        // On error, the current image path stays unchanged.
        error.printStackTrace();
    }
}
