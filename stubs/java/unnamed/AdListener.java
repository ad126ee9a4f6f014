// Stand-in for the Google Mobile Ads AdListener: what an ad reports to; each callback does nothing unless overridden.
package unnamed;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
