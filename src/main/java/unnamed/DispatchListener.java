/*
 * Event that delivers one stored snapshot to a listener. invoke casts the listener to HubListener,
 * so a listener of any other type throws ClassCastException.
 */
package unnamed;

public final class DispatchListener implements ListenerGroup.Event {
   public final AnalyticsHub.Snapshot snapshot;
   public DispatchListener(AnalyticsHub.Snapshot snapshot) {
      this.snapshot = snapshot;
   }
   @Override
   public final void invoke(Object listener) {
      ((HubListener)listener).onSnapshot(this.snapshot);
   }
}
