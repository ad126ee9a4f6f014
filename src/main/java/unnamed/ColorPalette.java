package unnamed;

/**
 * App-wide flags and the tints of the category cards.
 */
public class ColorPalette {
    /**
     * These static flags last only as long as the process and start false again after each
     * restart.
     */
    public static boolean isSplashDone;
    public static boolean ratingDialogShown;
    // 0 shows a native ad, any other value a banner.
    public static int adType;
    /**
     * The entries are color resource ids, not color values, so they must be resolved through
     * resources before use.
     */
    public static int[] colors = {
            android.R.color.holo_blue_dark, android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark, android.R.color.holo_purple,
            android.R.color.holo_red_dark, android.R.color.holo_blue_light,
            android.R.color.holo_green_light, android.R.color.holo_orange_light,
            android.R.color.holo_red_light, android.R.color.holo_blue_bright,
            android.R.color.darker_gray, android.R.color.black
    };
}
