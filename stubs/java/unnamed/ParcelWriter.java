// Stand-in for the ads SDK load-error helper: turns an error code or throwable into a LoadError.
package unnamed;

public final class ParcelWriter {
    public static LoadError createLoadError(int code, String message, Object info) {
        LoadError e = new LoadError();
        e.code = code;
        return e;
    }

    public static LoadError toLoadError(Throwable t, Object requestInfo) {
        return createLoadError(0, t == null ? null : t.getMessage(), requestInfo);
    }
}
