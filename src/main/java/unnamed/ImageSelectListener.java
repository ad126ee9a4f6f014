/*
 * Click handler for one image cell. On a tap it adds the cell's item to the app-wide selection
 * list held in LoveLifeApp.selectedItems, raises the item's selectCount and redraws only that
 * cell. A toast refuses the tap when 10 images are already held or when the cell's image view has
 * no drawable. After a successful add, the adapter's listener, if one is set, is told which item
 * was clicked.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.LoveLifeApp;

import java.util.ArrayList;

public class ImageSelectListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final ImageItem item;
    public final ImageAdapter.ImageHolder holder;

    public final int position;

    public ImageSelectListener(ImageAdapter adapter, ImageAdapter.ImageHolder imageHolder, ImageItem imageItem, int itemPosition) {
        this.adapter = adapter;
        this.holder = imageHolder;
        this.item = imageItem;
        this.position = itemPosition;
    }

    @SuppressLint({"WrongConstant"})
    @Override
    public void onClick(View view) {
        ArrayList<ImageItem> selectedImages = LoveLifeApp.selectedItems;
        // The size check runs before the add, so the list never grows past 10 through this
        // handler; the same item can be added again, and each add counts toward the limit and
        // raises selectCount once more.
        if (selectedImages.size() >= 10) {
            Toast.makeText(this.adapter.context, "Select maximum 10 images to create video.", Toast.LENGTH_SHORT).show();
        } else if (this.holder.imageView.getDrawable() == null) {
            Toast.makeText(this.adapter.context, "Image currpted or not support.", Toast.LENGTH_SHORT).show();
        } else {
            ImageItem imageItem = this.item;
            selectedImages.add(imageItem);
            imageItem.selectCount++;
            // The cell is redrawn by position so it can show the new selectCount without rebinding
            // the whole grid.
            this.adapter.notifyItemChanged(this.position);
            ItemClickListener<Object> listener = this.adapter.listener;
            if (listener != null) {
                listener.onItemClick(view, this.item);
            }
        }
    }
}
