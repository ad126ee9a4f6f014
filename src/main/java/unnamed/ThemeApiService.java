/*
 * Retrofit endpoint declarations for a video and ringtone catalog. Each method returns a Call that
 * does nothing until it is executed or enqueued. The relative paths are resolved against the
 * Retrofit instance's base URL.
 */
package unnamed;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ThemeApiService {

  @POST("get_token")
  Call<TokenResponse> getToken(@Body RequestBody body);

  /**
   * Sent as a POST even though it carries no body.
   */
  @POST("list_category")
  Call<CategoryResponse> getCategories();

  @GET("latest_videos")
  Call<VideoData> getLatestVideos();

  @GET("trending_videos")
  Call<VideoData> getTrendingVideos();

  @POST("list_search_category_video_ringtone")
  Call<VideoResponse> search(@Body RequestBody body);

  @POST("list_video_views")
  Call<ViewsListResponse> updateViewCount(@Body RequestBody body);

  @POST("list_video_share")
  Call<ShareListResponse> updateShareCount(@Body RequestBody body);

  @POST("list_video_download")
  Call<DownloadListResponse> updateDownloadCount(@Body RequestBody body);
}
