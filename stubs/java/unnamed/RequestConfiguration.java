// Stand-in for the Google Mobile Ads RequestConfiguration: app-wide request settings.
package unnamed;

import java.util.List;

public final class RequestConfiguration {
    /**
     * No argument is kept. The real object returns them from its getters.
     */
    public RequestConfiguration(int childDirectedTag, int underAgeTag, String maxContentRating, List<String> testDeviceIds, String extra) {
    }
}
