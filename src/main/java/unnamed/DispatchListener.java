package unnamed;

public final class DispatchListener implements ListenerGroup.Event {
   public final AnalyticsHub.Snapshot callback;
   public DispatchListener(AnalyticsHub.Snapshot callback) {
      this.callback = callback;
   }
   @Override
   public final void invoke(Object listener) {
      // Listener must be a HubListener, or the cast throws ClassCastException.
      AnalyticsHub.Snapshot snapshot = this.callback;
      ((HubListener)listener).onSnapshot(snapshot);
   }
}
