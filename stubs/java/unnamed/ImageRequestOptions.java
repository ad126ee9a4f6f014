// Stand-in for Glide's RequestOptions: disk cache strategy and placeholder of a request.
package unnamed;

public class ImageRequestOptions {
    public DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    public int placeholderId;

    public static ImageRequestOptions diskCacheOf(DiskCacheStrategy strategy) {
        return new ImageRequestOptions().diskCacheStrategy(strategy);
    }

    public ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public ImageRequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }
}
