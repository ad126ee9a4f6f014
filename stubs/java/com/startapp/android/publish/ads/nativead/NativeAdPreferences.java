// Stand-in for the StartApp NativeAdPreferences: how many native ads to ask for and how.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;
    boolean autoBitmapDownload;
    int primaryImageSize;

    public NativeAdPreferences setAdsNumber(int n) { adsNumber = n; return this; }

    public NativeAdPreferences setAutoBitmapDownload(boolean b) { autoBitmapDownload = b; return this; }

    public NativeAdPreferences setPrimaryImageSize(int size) { primaryImageSize = size; return this; }
}
