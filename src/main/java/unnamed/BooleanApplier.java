package unnamed;

public final class BooleanApplier implements ListenerAction {
    public final boolean value;

    public BooleanApplier(boolean value) {
        this.value = value;
    }

    /**
     * The target must be a ResultStateListener, or the cast throws ClassCastException.
     */
    @Override
    public final void apply(Object target) {
        ((ResultStateListener) target).onVisibilityChanged(this.value);
    }
}
