// Stand-in for Glide's DiskCacheStrategy: the cache policy a request names (nothing is cached on disk).
package unnamed;

public enum DiskCacheStrategy {
    /**
     * Only two values; Glide also has NONE, DATA and RESOURCE.
     */
    ALL, AUTOMATIC
}
