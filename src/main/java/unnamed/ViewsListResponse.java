package unnamed;

/**
 * Answer of list_video_views: the updated count of the video.
 */
public class ViewsListResponse {
    /**
     * Numeric text; ViewCountCallback parses it with Double.parseDouble.
     */
    public String count;
}
