/*
 * Listener action that passes its stored error to the target, which must be an AdClickListener.
 */
package unnamed;

public final class ValueConsumer implements ListenerAction {
    public final AdErrorInfo error;

    public ValueConsumer(AdErrorInfo adError) {
        this.error = adError;
    }

    @Override
    public final void apply(Object target) {
        ((AdClickListener) target).onError(this.error);
    }
}
