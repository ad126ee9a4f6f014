// Stand-in for androidx LifecycleRegistry (renamed): the lifecycle of its owner, moved by the events dispatched to it.
package unnamed;

public class LifecycleRegistry extends LifecycleBase {
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleHolder owner) {
    }

    public void dispatch(Event event) {
        mState = event.targetState;
    }

    @Override
    public State getCurrentState() {
        return mState;
    }
}
