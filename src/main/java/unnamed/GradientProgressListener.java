package unnamed;

/** The gradient image loads in the background; its card shows no progress for it. */
public class GradientProgressListener implements OnProgressListener {
    public final VideoAdapter adapter;

    public GradientProgressListener(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgress(Progress progress) {
    }
}
