package unnamed;

/**
 * Adapts an ObjectConsumer so it delivers the stored event to an EventReceiver.
 */
public final class ConsumerAdapter implements ListenerAction {
    public final EventData dependency;

    public ConsumerAdapter(EventData dependency) {
        this.dependency = dependency;
    }

    @Override
    public final void apply(Object receiver) {
        EventData dependency = this.dependency;
        ((EventReceiver) receiver).onEvent(dependency);
    }
}
