/*
 * Finishes a share that needed the video downloaded first: on success it shares the file at folder
 * plus fileName, on failure it shows a toast. In both cases the card's progress layout is hidden
 * and the share button shown again, but only when the holder still carries the item captured at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/**
 * Once the video to share is on disk, it is shared, and the card's share button is restored if
 * the card still shows that video.
 */
public class ShareDownloadListener implements OnDownloadListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    /**
     * The holder's tag at construction; later compared by reference to tell whether the card now
     * shows another video.
     */
    public final Object item;
    public final String folder;
    /**
     * Read only when the download completes, so its contents at that time form the file name.
     */
    public final StringBuilder fileName;

    public ShareDownloadListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, String folder, StringBuilder fileName) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = holder.itemView.getTag();
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        if (holder.itemView.getTag() == item) {
            holder.shareProgressLayout.setVisibility(View.GONE);
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.shareButton.setImageResource(R.drawable.btn_share);
        }
        // The share runs whether or not the card was reused; only the button state depends on the
        // tag.
        adapter.shareVideo("Share", folder + fileName);
    }

    @Override
    public void onError(Exception error) {
        if (holder.itemView.getTag() == item) {
            holder.shareProgressLayout.setVisibility(View.GONE);
            holder.shareButton.setVisibility(View.VISIBLE);
        }
        Toast.makeText(adapter.context, "Download failed, try again.", Toast.LENGTH_SHORT).show();
    }
}
