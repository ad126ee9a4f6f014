package unnamed;

/**
 * A favourite video as FavoriteStore keeps it.
 */
public class FavoriteRecord {
    public boolean isAd;
    public String videoId;
    public String thumbUrl;
    public String name;
    /**
     * Counts are stored as strings; FavoriteAdapter parses them with Double.parseDouble when it
     * binds a row.
     */
    public String viewCount;
    public String downloadCount;
    // Number of images the template takes.
    public String themeId;
    // Comma-separated order of the template's images.
    public String fileId;
    public String imagePath;
}
