// Stand-in for the Google Mobile Ads request-parcel factory.
package unnamed;

import android.content.Context;

public final class AdRequestParcels {
    public static AdRequestInfo create(Context context, AdRequest request) {
        return new AdRequestInfo();
    }
}
