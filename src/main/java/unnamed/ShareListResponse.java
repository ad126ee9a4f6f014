package unnamed;

/**
 * Answer of list_video_share: the updated count of the video.
 */
public class ShareListResponse extends ViewsListResponse {
}
