// Stand-in for an unattributed library's callback listener (CallbackUtils).
package unnamed;

public interface CallbackListener {
}
