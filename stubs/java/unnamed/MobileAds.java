// Stand-in for Google Mobile Ads MobileAds.
package unnamed;

public final class MobileAds {
    /**
     * Does nothing here. Google Mobile Ads applies the configuration to later ad requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
