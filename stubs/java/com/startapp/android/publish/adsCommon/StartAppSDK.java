// Stand-in for the StartApp StartAppSDK: no ad service behind it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    public static void init(Context context, String id, boolean returnAds) {
    }
}
