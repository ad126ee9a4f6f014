package unnamed;

public final class BooleanApplier implements ListenerAction {
    public final boolean value;

    public BooleanApplier(boolean value) {
        this.value = value;
    }

    /**
     * The target must be a ResultListener2, or the cast throws ClassCastException.
     */
    @Override
    public final void apply(Object target) {
        ((ResultListener2) target).onVisibilityChanged(this.value);
    }
}
