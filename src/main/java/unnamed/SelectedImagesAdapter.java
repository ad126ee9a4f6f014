/*
 * Shows the app-wide selectedItems list as a row of 200 by 200 pixel center-cropped thumbnails,
 * and a tap removes one. The list lives in LoveLifeApp, so the count and each bind read its
 * current state. Removal goes through the picker activity's app object, then the whole strip is
 * redrawn and the optional listener hears which item left.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

/** The strip of selected images; a tap takes the image out of the selection. */
public class SelectedImagesAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public final Activity_ImagePicker activity;
    /**
     * Optional; when null, the image is still removed but no one is told.
     */
    public ItemClickListener<Object> listener;

    public SelectedImagesAdapter(Activity_ImagePicker activity) {
        this.activity = activity;
    }

    @Override
    public ImageAdapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built in code with no layout file; the 200 by 200 size is in pixels, not dp.
        ImageView view = new ImageView(activity);
        view.setLayoutParams(new ViewGroup.LayoutParams(200, 200));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageAdapter.ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageAdapter.ImageHolder holder, final int position) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 8 decodes at one eighth of the width and height, so a 4000 by 3000
        // photo loads as 500 by 375.
        options.inSampleSize = 8;
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(LoveLifeApp.selectedItems.get(position).path, options));
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read before removal because afterwards this index points at the next
                // image or past the end.
                ImageItem item = LoveLifeApp.selectedItems.get(position);
                activity.app.removeImageAt(position);
                // A full refresh rebinds every holder, so each click listener is rebuilt with its
                // new position.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemClick(view, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return LoveLifeApp.selectedItems.size();
    }
}
