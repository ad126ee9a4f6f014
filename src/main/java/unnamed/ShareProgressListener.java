package unnamed;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/** Moves the card's share download ring to the share of bytes loaded. */
public class ShareProgressListener implements OnProgressListener {
    public final CircularProgressBar ring;

    public ShareProgressListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        this(holder.shareProgress);
    }

    ShareProgressListener(CircularProgressBar ring) {
        this.ring = ring;
    }

    @Override
    public void onProgress(Progress progress) {
        if (progress.totalBytes > 0) {
            ring.setProgress(progress.currentBytes * 100f / progress.totalBytes);
        }
    }
}
