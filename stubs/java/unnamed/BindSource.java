// Stand-in for an unattributed library's bind source (CallbackUtils).
package unnamed;

public interface BindSource {
}
