// Stand-in for an unattributed library's callback host (CallbackUtils).
package unnamed;

public interface CallbackHost {
    interface Callback {
    }
}
