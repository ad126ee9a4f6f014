package unnamed;

/** Moves the card's share download ring to the share of bytes loaded. */
public class ShareProgressListener implements OnProgressListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public ShareProgressListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onProgress(Progress progress) {
        if (progress.totalBytes > 0) {
            holder.shareProgress.setProgress(progress.currentBytes * 100f / progress.totalBytes);
        }
    }
}
