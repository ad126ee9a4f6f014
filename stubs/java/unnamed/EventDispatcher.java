// Stand-in for an unattributed library's event dispatcher: its event type and per-listener holder.
package unnamed;

public interface EventDispatcher {
    final class Event {
    }

    final class ListenerHolder {
        public final int index;

        public ListenerHolder(int index) {
            this.index = index;
        }
    }
}
