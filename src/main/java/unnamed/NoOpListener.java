/*
 * Ad lifecycle listener whose six callbacks all do nothing, for places where a listener is
 * required but no reaction is wanted.
 */
package unnamed;

public final class NoOpListener implements AdLifecycleListener {
   public final void onAdClosed() {
   }

   public final void onAdImpression() {
   }

   public final void onAdReceived(AdEventData event, String label, String detail) {
   }

   public final void onAdOpened() {
   }

   public final void onAdClicked() {
   }

   public final void onAdCompleted() {
   }
}
