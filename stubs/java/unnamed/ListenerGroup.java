// Stand-in for an unattributed library's listener group: an event is invoked on each listener.
package unnamed;

public interface ListenerGroup {
    interface Event {
        void invoke(Object listener);
    }
}
