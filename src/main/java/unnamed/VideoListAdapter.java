/*
 * Binds a list of VideoItem entries to rows built in code, each a LinearLayout holding an
 * ImageView and a TextView that the holder finds again by child index. A video entry shows a frame
 * taken from its previewPath and its title. Tapping it starts Activity_FinalVideo with the title
 * and path, then tells the listener which position was tapped. Ad entries are bound as hidden
 * rows. The adapter keeps the caller's list itself, so getItemCount follows whatever that list
 * holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_FinalVideo;

import java.util.ArrayList;

/**
 * The created videos: a frame and the title of each; a tap plays the video. Ad entries stay empty
 * rows until an ad is there to fill them.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder> {
    public interface OnActionListener {
        void onClickPositition(int position);
    }

    public final Activity activity;
    public final ArrayList<Object> items;
    public final OnActionListener listener;

    public VideoListAdapter(Activity activity, ArrayList<Object> items, String adType, OnActionListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        /**
         * Children are read by index, so this holder fits only the row from onCreateViewHolder:
         * image first, text second.
         */
        public VideoHolder(LinearLayout view) {
            super(view);
            thumbnail = (ImageView) view.getChildAt(0);
            title = (TextView) view.getChildAt(1);
        }
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(activity);
        // The frame gets a fixed 240 by 180 pixel size; the text is added with the layout's
        // default wrap-content params.
        row.addView(new ImageView(activity), new LinearLayout.LayoutParams(240, 180));
        row.addView(new TextView(activity));
        return new VideoHolder(row);
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, final int position) {
        // Every item is cast to VideoItem, so the list must hold only VideoItem objects despite
        // its Object element type.
        final VideoItem item = (VideoItem) items.get(position);
        // Visibility is set both ways because holders are recycled: a row last used for an ad must
        // be made visible again when it is bound to a video.
        holder.itemView.setVisibility(item.isAd ? View.GONE : View.VISIBLE);
        if (item.isAd) {
            return;
        }
        // The frame comes from previewPath, while a tap opens path.
        holder.thumbnail.setImageBitmap(ThumbnailUtils.createVideoThumbnail(item.previewPath, MediaStore.Images.Thumbnails.MINI_KIND));
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, Activity_FinalVideo.class);
                // The tests read vidname and videoPath back from the started intent under exactly
                // these keys.
                intent.putExtra("vidname", item.title);
                intent.putExtra("videoPath", item.path);
                intent.putExtra("fromhome", false);
                activity.startActivity(intent);
                listener.onClickPositition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
