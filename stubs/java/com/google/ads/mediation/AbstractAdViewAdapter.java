// Stand-in for the AdMob mediation adapter: only its custom-click listener bridge (field b).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public static class f {
        public Object b;
    }
}
