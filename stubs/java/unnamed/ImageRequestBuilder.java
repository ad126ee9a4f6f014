// Stand-in for Glide's RequestBuilder: loads an http(s), file or resource model off the main thread.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageRequestBuilder<T> extends ImageRequestOptions {
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The latest request of each view, so that an older load does not overwrite a newer one. */
    private static final Map<ImageView, ImageRequestBuilder<?>> LATEST = new WeakHashMap<>();

    private final Context context;
    private final boolean asBitmap;
    public Object model;
    public boolean isModelSet;
    private DrawableTransitionOptions transition;

    ImageRequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public ImageRequestBuilder<T> load(Object model) {
        this.model = model;
        isModelSet = true;
        return this;
    }

    /** The full image is loaded straight away, so no smaller first pass is made. */
    public ImageRequestBuilder<T> thumbnail(float sizeMultiplier) {
        return this;
    }

    /**
     * Only the placeholder is copied, where Glide merges every option that was set.
     */
    public ImageRequestBuilder<T> apply(ImageRequestOptions options) {
        if (options.placeholderId != 0) {
            placeholderId = options.placeholderId;
        }
        return this;
    }

    public ImageRequestBuilder<T> transition(DrawableTransitionOptions transition) {
        this.transition = transition;
        return this;
    }

    public void into(ImageView view) {
        synchronized (LATEST) {
            LATEST.put(view, this);
        }
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        // Each call decodes afresh on the loader pool: unlike Glide, this stub has no memory or
        // disk cache.
        LOADER.execute(() -> {
            Object image;
            try {
                image = decode();
            } catch (Exception e) {
                return;
            }
            MAIN.post(() -> {
                synchronized (LATEST) {
                    if (LATEST.get(view) != this) {
                        return;
                    }
                    LATEST.remove(view);
                }
                view.setImageDrawable((Drawable) image);
                if (transition != null) {
                    view.setAlpha(0f);
                    view.animate().alpha(1f).setDuration(transition.duration);
                }
            });
        });
    }

    /** Completes the target future with the image (or the failure) through the callback executor. */
    public void into(RequestFuture<T> target, RequestFuture<T> listener, ImageRequestOptions options, Executor callbackExecutor) {
        // The listener and options arguments are ignored, unlike Glide, which reports to the
        // listener and applies the options.
        LOADER.execute(() -> {
            try {
                @SuppressWarnings("unchecked") T image = (T) decode();
                callbackExecutor.execute(() -> target.complete(image));
            } catch (Exception e) {
                callbackExecutor.execute(() -> target.completeExceptionally(e));
            }
        });
    }

    /** A Bitmap when asked for one, else a Drawable. */
    private Object decode() throws IOException {
        if (!isModelSet || model == null) {
            throw new IOException("no model");
        }
        if (model instanceof Integer && !asBitmap) {
            return context.getDrawable((Integer) model);
        }
        Bitmap bitmap;
        // Decodes the full-size image, where Glide downsamples to the target's size.
        if (model instanceof File || model.toString().startsWith("/")) {
            bitmap = BitmapFactory.decodeFile(model.toString());
        } else {
            try (InputStream in = new URL(model.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + model);
        }
        return asBitmap ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
    }
}
