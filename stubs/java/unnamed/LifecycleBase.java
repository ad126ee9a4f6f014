// Stand-in for androidx Lifecycle (renamed): the lifecycle events and the state each leads to.
package unnamed;

public abstract class LifecycleBase {
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED
    }

    /**
     * No ON_ANY event, unlike androidx.
     */
    public enum Event {
        ON_CREATE(State.CREATED),
        ON_START(State.STARTED),
        ON_RESUME(State.RESUMED),
        ON_PAUSE(State.STARTED),
        ON_STOP(State.CREATED),
        ON_DESTROY(State.DESTROYED);

        public final State targetState;

        Event(State targetState) {
            this.targetState = targetState;
        }
    }

    public abstract State getCurrentState();
}
