// Stand-in for the Google Mobile Ads request builder: the test-device list of one request.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
