// Stand-in for an unattributed library's bind configuration (CallbackUtils).
package unnamed;

public interface BindConfig {
}
