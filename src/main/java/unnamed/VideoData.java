package unnamed;

import java.util.ArrayList;

/**
 * Video list answered by latest_videos and trending_videos. Field names are the JSON keys.
 */
public class VideoData {
    public ArrayList<VideoItem> items;

    /**
     * One video template. List screens also insert ad rows made with VideoItem(true, kind).
     */
    public static class VideoItem {
        // Set only on ad rows built by the app; never read from JSON.
        public transient boolean isAd;
        public transient String adKind;

        /**
         * Counts and dates arrive and stay as text; parse them where a number or time is needed.
         */
        public String id;
        public String name;
        public String category;
        public String views;
        public String date;
        public String videoUrl;
        public String webmUrl;
        public String thumbnailUrl;
        public String hashtag;
        public String viewCount;
        public String downloadCount;
        public String shareCount;
        public String createdAt;
        public String shareVideoUrl;
        public String themeVideoUrl;
        public String gradientImageUrl;
        // Number of images the template takes.
        public String sortOrder;
        // Comma-separated order of the template's images.
        public String source;

        /**
         * Used when building items from the answer; isAd stays false.
         */
        public VideoItem() {
        }

        /**
         * An ad row carries no video data: every other field stays null, so check isAd before
         * reading them.
         */
        public VideoItem(boolean isAd, String adKind) {
            this.isAd = isAd;
            this.adKind = adKind;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }

        public String getViews() {
            return views;
        }

        public String getDate() {
            return date;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getWebmUrl() {
            return webmUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getHashtag() {
            return hashtag;
        }

        public String getViewCount() {
            return viewCount;
        }

        public String getDownloadCount() {
            return downloadCount;
        }

        public String getShareCount() {
            return shareCount;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getShareVideoUrl() {
            return shareVideoUrl;
        }

        public String getThemeVideoUrl() {
            return themeVideoUrl;
        }

        public String getGradientImageUrl() {
            return gradientImageUrl;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getSource() {
            return source;
        }
    }
}
