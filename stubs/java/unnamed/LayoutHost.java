// Stand-in for an unattributed library's layout host (EmptyCallbacks).
package unnamed;

public interface LayoutHost {
}
