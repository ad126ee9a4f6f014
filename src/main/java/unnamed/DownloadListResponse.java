package unnamed;

/**
 * Answer of list_video_download: the updated count of the video.
 */
public class DownloadListResponse extends ViewsListResponse {
}
