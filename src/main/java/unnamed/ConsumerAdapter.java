package unnamed;

/**
 * Delivers the stored event to each EventReceiver it is applied to.
 */
public final class ConsumerAdapter implements ListenerAction {
    public final EventData dependency;

    public ConsumerAdapter(EventData dependency) {
        this.dependency = dependency;
    }

    @Override
    public final void apply(Object receiver) {
        ((EventReceiver) receiver).onEvent(this.dependency);
    }
}
