/*
 * Lists the names of ImageCache's albums as plain text rows. The name of the current album is
 * drawn white and the others gray. A tap makes that album current, redraws the strip and then
 * tells the listener.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.ImageCache;

import java.util.ArrayList;

/** The strip of album names; a tap shows that album in the grid. */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {
    public final Activity_ImagePicker activity;
    /**
     * May stay null, in which case a tap only changes the current album.
     */
    public ItemClickListener<Object> listener;

    public AlbumAdapter(Activity_ImagePicker activity) {
        this.activity = activity;
    }

    public static class AlbumHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;

        public AlbumHolder(TextView view) {
            super(view);
            nameText = view;
        }
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(activity);
        // Padding is in pixels: 24 left and right, 16 top and bottom.
        view.setPadding(24, 16, 24, 16);
        return new AlbumHolder(view);
    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        // The key set is copied on each bind, so a position maps to the map's iteration order.
        // getItemCount reads the same map, so the positions stay valid while the map is unchanged.
        final String album = new ArrayList<>(ImageCache.getAlbums().keySet()).get(position);
        holder.nameText.setText(album);
        holder.nameText.setTextColor(album.equals(ImageCache.currentAlbum) ? Color.WHITE : Color.GRAY);
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is set before the redraw, so the next bind draws this album white and
                // the album that was current before it gray.
                ImageCache.currentAlbum = album;
                // Every row is rebound because the old highlighted row can be anywhere in the
                // strip.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(view, album);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return ImageCache.getAlbums().size();
    }
}
