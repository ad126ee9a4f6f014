/*
 * Offers static entry points that take a CallbackHost.Callback plus a flag, listener, count, index
 * or a bind source and config; since none reads or keeps its arguments, callers may invoke them in
 * any order.
 */
package unnamed;

// Every operation here is intentionally a no-op.
public final class CallbackUtils {
    public static void setEnabled(CallbackHost.Callback callback, boolean enabled) {
    }

    public static void setListener(CallbackHost.Callback callback, CallbackListener listener) {
    }

    public static void setCount(CallbackHost.Callback callback, int loadCount) {
    }

    public static void setIndex(CallbackHost.Callback callback, int index) {
    }

    public static void reset(CallbackHost.Callback callback) {
    }

    public static void bind(CallbackHost.Callback callback, BindSource source, BindConfig config) {
    }
}
