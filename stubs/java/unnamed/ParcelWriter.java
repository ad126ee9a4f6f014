// Stand-in for two helpers under one renamed name: ExoPlayer Assertions (checkState, in AudioStretcher) and the ads SDK load-error helper.
package unnamed;

public final class ParcelWriter {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static LoadError createLoadError(int code, String message, Object info) {
        LoadError e = new LoadError();
        e.code = code;
        return e;
    }

    public static LoadError toLoadError(Throwable t, Object requestInfo) {
        return createLoadError(0, t == null ? null : t.getMessage(), requestInfo);
    }
}
