/*
 * Holds one shared MapperFactory, created when the class initialises.
 */
package unnamed;

public final class MapperHolder {
    public static final MapperFactory instance = new MapperFactory();
}
