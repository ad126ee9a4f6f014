// Stand-in for Glide's RequestManager: starts drawable or bitmap requests.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageRequestManager {
    final Context context;

    /**
     * Unlike Glide's, it follows no lifecycle, so requests are never paused.
     */
    ImageRequestManager(Context context) {
        this.context = context;
    }

    public ImageRequestBuilder<Drawable> asDrawable() {
        return new ImageRequestBuilder<>(context, false);
    }

    public ImageRequestBuilder<Bitmap> asBitmap() {
        return new ImageRequestBuilder<>(context, true);
    }

    public ImageRequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }
}
