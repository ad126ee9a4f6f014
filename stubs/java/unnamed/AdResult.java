// Stand-in for the StartApp ad result handed to AdReadyListener.onAdReady.
package unnamed;

public class AdResult {
}
