/*
 * Concrete subclass of BaseEntry that adds no members or behaviour.
 */
package unnamed;

public class DefaultEntry extends BaseEntry {
}
