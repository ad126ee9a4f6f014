package unnamed;

/** Moves the card's theme download ring to the share of bytes loaded. */
public class ThemeProgressListener extends ShareProgressListener {
    public ThemeProgressListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder) {
        // Same checks as the share ring, but this drives the download ring instead.
        super(holder.downloadProgress, holder);
    }
}
