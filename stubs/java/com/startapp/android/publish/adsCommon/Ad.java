// Stand-in for the StartApp Ad: the ad an AdEventListener hears about.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
