package unnamed;

/** Moves the card's theme download ring to the share of bytes loaded. */
public class ThemeProgressListener implements OnProgressListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public ThemeProgressListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgress(Progress progress) {
        if (progress.totalBytes > 0) {
            holder.downloadProgress.setProgress(progress.currentBytes * 100f / progress.totalBytes);
        }
    }
}
