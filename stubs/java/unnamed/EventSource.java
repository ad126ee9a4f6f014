// Stand-in for an unattributed library's event source (AdResultCallback, ListenerNotifyRunnable).
package unnamed;

public interface EventSource {
    final class EventInfo {
    }
}
