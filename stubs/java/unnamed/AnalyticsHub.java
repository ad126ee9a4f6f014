// Stand-in for an unattributed library's analytics hub: the snapshot it hands to HubListener.
package unnamed;

public interface AnalyticsHub {
    final class Snapshot {
    }
}
