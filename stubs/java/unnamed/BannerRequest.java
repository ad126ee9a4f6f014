// Stand-in for the Google Mobile Ads public AdRequest of a banner and its Builder.
package unnamed;

public final class BannerRequest {
    public static final class Builder {
    }

    public BannerRequest(Builder builder) {
    }
}
