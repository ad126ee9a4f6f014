// Stand-in for an unattributed library's dispatcher that delivers an event to the listener at an index.
package unnamed;

public interface EventCollector extends EventDispatcher {
    void dispatch(int listenerIndex, EventSource.EventInfo info);
}
