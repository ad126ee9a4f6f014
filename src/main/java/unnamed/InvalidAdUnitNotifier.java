/*
 * When run, reports an invalid-ad-unit-id LoadError, with no further details, to the loader's
 * listener.
 */
package unnamed;

public final class InvalidAdUnitNotifier implements Runnable {

    public final AdUnitLoader loader;

    public InvalidAdUnitNotifier(AdUnitLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        this.loader.listener.onFailure(LoadErrors.createLoadError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
    }
}
