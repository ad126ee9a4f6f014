// Stand-in for an unattributed library's analytics hub listener (DispatchListener).
package unnamed;

public interface HubListener {
    void onSnapshot(AnalyticsHub.Snapshot snapshot);
}
