// Stand-in for Glide's RequestOptions: disk cache strategy and placeholder of a request.
package unnamed;

public class ImageRequestOptions {
    public int placeholderId;

    public static ImageRequestOptions diskCacheOf(DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    /** Nothing is cached on disk, so the strategy changes nothing. */
    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public ImageRequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }
}
