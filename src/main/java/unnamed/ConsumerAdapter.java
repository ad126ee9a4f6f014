package unnamed;

/**
 * Delivers the stored event to each EventReceiver it is applied to.
 */
public final class ConsumerAdapter implements ListenerAction {
    public final EventData eventData;

    public ConsumerAdapter(EventData eventData) {
        this.eventData = eventData;
    }

    @Override
    public final void apply(Object receiver) {
        ((EventReceiver) receiver).onEvent(this.eventData);
    }
}
