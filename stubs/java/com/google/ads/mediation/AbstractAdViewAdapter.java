// Stand-in for the AdMob mediation adapter: only its native ad listener, whose mediationListener field holds the bridge to the mediation listener.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public static class NativeAdListener {
        public Object mediationListener;
    }
}
