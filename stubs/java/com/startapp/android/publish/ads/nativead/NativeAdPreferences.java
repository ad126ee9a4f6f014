// Stand-in for the StartApp NativeAdPreferences: how many native ads to ask for and how.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    /**
     * Each setter ignores its value and returns this.
     */
    public NativeAdPreferences setAdsNumber(int n) { return this; }

    public NativeAdPreferences setAutoBitmapDownload(boolean b) { return this; }

    public NativeAdPreferences setPrimaryImageSize(int size) { return this; }
}
