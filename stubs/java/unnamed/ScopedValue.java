// Stand-in for an unattributed library's per-context value (ContextScopedCache).
package unnamed;

public interface ScopedValue {
}
