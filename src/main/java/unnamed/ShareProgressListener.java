package unnamed;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Moves the card's share download ring to the share of bytes loaded, while the card still shows
 * the item whose download this is.
 */
public class ShareProgressListener implements OnProgressListener {
    public final CircularProgressBar ring;
    public final VideoAdapter.VideoViewHolder holder;
    public final Object item;

    public ShareProgressListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this(holder.shareProgress, holder);
    }

    /**
     * ThemeProgressListener uses this constructor to drive a different ring on the same holder.
     */
    ShareProgressListener(CircularProgressBar ring, VideoAdapter.VideoViewHolder holder) {
        this.ring = ring;
        this.holder = holder;
        this.item = holder.itemView.getTag();
    }

    @Override
    public void onProgress(Progress progress) {
        // A non-positive total is skipped so nothing is divided by it. For example, 512 of 2048
        // bytes sets the ring to 25.
        if (progress.totalBytes > 0 && holder.itemView.getTag() == item) {
            ring.setProgress(progress.currentBytes * 100f / progress.totalBytes);
        }
    }
}
