package unnamed;

/**
 * Search answer (list_search_category_video_ringtone): the same list model as VideoData, so
 * VideoResponse.VideoItem is VideoData.VideoItem.
 */
public class VideoResponse extends VideoData {
}
