// Stand-in for Google Mobile Ads AdSize (also seen as BannerSize): a banner width in dp.
package unnamed;

import android.content.Context;

public final class AdSize {
    final int width;

    AdSize(int width) {
        this.width = width;
    }

    public static AdSize anchoredAdaptiveSize(Context context, int width) {
        return new AdSize(width);
    }
}
