package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_ImagePicker;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.ImageCache;

/** The grid of the current album's images; a tap adds the image to the selection. */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public final Context context;
    public ItemClickListener<Object> listener;

    public ImageAdapter(Activity_ImagePicker activity) {
        this.context = activity;
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // Each cell is 300 pixels tall and as wide as its column. CENTER_CROP fills it without
        // distortion.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        ImageItem item = ImageCache.getImages().get(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 8 decodes one eighth of each side, which is 1/64 of the pixels. A 4000x3000
        // photo decodes to 500x375.
        options.inSampleSize = 8;
        // An image that cannot be decoded leaves no drawable, which the tap reports.
        holder.imageView.setImageBitmap(BitmapFactory.decodeFile(item.path, options));
        // An image with selectCount above zero is drawn half transparent. Zero draws it opaque.
        holder.imageView.setAlpha(item.selectCount > 0 ? 0.5f : 1f);
        holder.imageView.setOnClickListener(new ImageSelectListener(this, holder, item, position));
    }

    @Override
    public int getItemCount() {
        // Count and binding read the same ImageCache list, so positions match while that list is
        // unchanged.
        return ImageCache.getImages().size();
    }
}
