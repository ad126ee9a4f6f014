package unnamed;

/** The gradient image loads in the background; its card shows no progress for it. */
public class GradientProgressListener implements OnProgressListener {
    /**
     * The adapter is not kept, so nothing here can touch the card.
     */
    public GradientProgressListener(VideoAdapter adapter) {
    }

    /**
     * Progress updates are ignored, so the card never changes while the image loads.
     */
    @Override
    public void onProgress(Progress progress) {
    }
}
