// Stand-in for the Google Mobile Ads AdRequest: one request, built from an AdRequestBuilder.
package unnamed;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(AdRequestBuilder builder) {
    }
}
