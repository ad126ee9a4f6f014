// Stand-in for the StartApp ad-ready callback that RenderNativeAdLoader extends; nothing calls it by itself.
package unnamed;

public abstract class AdReadyListener {
    public void onAdReady(AdResult result) {
    }
}
