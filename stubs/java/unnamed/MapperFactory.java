// Stand-in for an unattributed library's mapper factory (MapperHolder).
package unnamed;

public final class MapperFactory {
}
