// Stand-in for an unattributed library's config listener (IntHolder).
package unnamed;

public interface ConfigListener {
}
