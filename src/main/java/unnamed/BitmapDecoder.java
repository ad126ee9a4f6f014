/*
 * Decodes a byte array into a Bitmap using the caller's options. The decode is timed with the
 * injected clock, and the size, memory and thread details are logged when decoding succeeds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Decodes images from byte arrays. */
public final class BitmapDecoder {
    public final Clock clock;
    public final Executor executor;

    public BitmapDecoder(DecoderConfig defaults, Clock clock, Executor executor) {
        this.clock = clock;
        this.executor = executor;
    }

    /**
     * The whole array, from offset 0, is decoded; when BitmapFactory cannot decode the bytes, null
     * is returned and nothing is logged.
     */
    public final Bitmap decode(byte[] image, BitmapFactory.Options options) {
        long startMillis = clock.now();
        Bitmap result = BitmapFactory.decodeByteArray(image, 0, image.length, options);
        long stopMillis = clock.now();
        if (result != null) {
            int w = result.getWidth();
            int h = result.getHeight();
            int bytes = result.getAllocationByteCount();
            long elapsed = stopMillis - startMillis;
            // True only when called on the main looper's thread, which makes decodes done on the
            // UI thread visible in the log.
            boolean isUiThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            LogUtils.debug("Decoded image w: "
                    + w
                    + " h:"
                    + h
                    + " bytes: "
                    + bytes
                    + " time: "
                    + elapsed
                    + " on ui thread: "
                    + isUiThread);
        }
        return result;
    }
}
