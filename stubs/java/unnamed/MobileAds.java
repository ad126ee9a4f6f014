// Stand-in for Google Mobile Ads MobileAds, plus the downloader's temp-path rule that the code calls under this name.
package unnamed;

import java.io.File;

public final class MobileAds {
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }

    /** The partial file of a download to dir/file. */
    public static String getPath(String dir, String file) {
        return dir + File.separator + file + ".temp";
    }
}
