package unnamed;

/**
 * get_token and the list_* endpoints send a request body. The category, latest and trending calls
 * send none.
 */
public interface ThemeApiService {

  @x07("get_token")
  ApiCall<TokenResponse> getToken(@j07 au6 body);

  @x07("list_category")
  ApiCall<CategoryResponse> getCategory();

  @o07("latest_videos")
  ApiCall<VideoData> latestVideos();

  @o07("trending_videos")
  ApiCall<VideoData> trendingVideos();

  @x07("list_search_category_video_ringtone")
  ApiCall<VideoData> listSearchCategoryVideoRingtone(@j07 au6 body);

  @x07("list_video_views")
  ApiCall<ViewsListResponse> listVideoViews(@j07 au6 body);

  @x07("list_video_share")
  ApiCall<ShareListResponse> listVideoShare(@j07 au6 body);

  @x07("list_video_download")
  ApiCall<DownloadListResponse> listVideoDownload(@j07 au6 body);
}
