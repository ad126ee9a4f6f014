// Stand-in for Glide's entry point (Glide.with): hands out a request manager for a context.
package unnamed;

import android.content.Context;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static ImageRequestManager with(Context context) {
        // Glide ties an activity's requests to its lifecycle; this stub always drops to the
        // application context.
        return new ImageRequestManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
}
