// Stand-in for the Google Mobile Ads AdRequest (also seen as AdRequestData, yv4): one request, built from an AdRequestBuilder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    final List<String> testDevices;

    public AdRequest(AdRequestBuilder builder) {
        testDevices = new ArrayList<>(builder.testDevices);
    }
}
