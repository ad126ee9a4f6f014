// Stand-in for androidx ResourcesCompat.getFont: the font resource as a Typeface.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontUtils {
    public static Typeface getFont(Context context, int id) {
        // Resources.getFont needs API 26; ResourcesCompat.getFont also covers older versions.
        return context.getResources().getFont(id);
    }
}
