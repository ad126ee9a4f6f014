package unnamed;

import android.view.View;
import android.widget.Toast;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;

/** Once the video to share is on disk, the card's share button is restored and it is shared. */
public class ShareDownloadListener implements OnDownloadListener {
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;
    public final String folder;
    public final StringBuilder fileName;

    public ShareDownloadListener(VideoAdapter adapter, VideoAdapter.VideoViewHolder holder, String folder, StringBuilder fileName) {
        this.adapter = adapter;
        this.holder = holder;
        this.folder = folder;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete() {
        holder.shareProgressLayout.setVisibility(View.GONE);
        holder.shareButton.setVisibility(View.VISIBLE);
        holder.shareButton.setImageResource(R.drawable.btn_share);
        adapter.shareVideo("Share", folder + fileName);
    }

    @Override
    public void onError(Exception error) {
        holder.shareProgressLayout.setVisibility(View.GONE);
        holder.shareButton.setVisibility(View.VISIBLE);
        Toast.makeText(adapter.context, "Download failed, try again.", Toast.LENGTH_SHORT).show();
    }
}
