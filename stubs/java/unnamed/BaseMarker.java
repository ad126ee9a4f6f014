// Stand-in for an unattributed library's marker interface (MarkerInterface).
package unnamed;

public interface BaseMarker {
}
