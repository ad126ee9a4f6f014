/*
 * Finishes a template download: on success it records the item in the template database, turns the
 * card's button into apply with the like button visible, and hands the item to the adapter's
 * action listener; on failure it restores the download button and shows a toast. Card changes
 * happen only while the holder's tag is still this item.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/**
 * Once the template video is on disk, it is listed under "My Templates", the card turns to
 * "apply" if it still shows that template, and the template is applied.
 */
public class ThemeDownloadListener implements OnDownloadListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final VideoData.VideoItem item;

    public ThemeDownloadListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, VideoData.VideoItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onDownloadComplete() {
        // The row is stored before any card changes, so the template is recorded even if the card
        // now shows another video.
        new TemplateDbHelper(adapter.context).insert(item);
        // Compared by reference: a reused holder tagged with another video is left untouched.
        if (holder.itemView.getTag() == item) {
            holder.downloadProgressLayout.setVisibility(View.GONE);
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.downloadButton.setImageResource(R.drawable.btn_applyimg);
            holder.likeButton.setVisibility(View.VISIBLE);
        }
        // The template is applied whatever the card now shows.
        adapter.actionListener.onApplyClick(item);
    }

    @Override
    public void onError(Exception error) {
        if (holder.itemView.getTag() == item) {
            holder.downloadProgressLayout.setVisibility(View.GONE);
            holder.downloadButton.setVisibility(View.VISIBLE);
        }
        Toast.makeText(adapter.context, "Download failed, try again.", Toast.LENGTH_SHORT).show();
    }
}
