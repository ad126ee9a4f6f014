// Stand-in for the Google Mobile Ads AdRequest (also seen as AdRequestData, yv4): one request, built from an AdRequestBuilder.
package unnamed;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(AdRequestBuilder builder) {
    }
}
