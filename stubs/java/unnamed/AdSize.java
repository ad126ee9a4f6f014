// Stand-in for Google Mobile Ads AdSize: a banner size; none is drawn.
package unnamed;

import android.content.Context;

public final class AdSize {
    public static AdSize anchoredAdaptiveSize(Context context, int width) {
        return new AdSize();
    }
}
