/*
 * Immutable triple tying a value to its descriptor and an integer index.
 */
package unnamed;

public final class IndexedValue {

    public final int index;

    public IndexedValue(ValueDescriptor descriptor, int index, Object value) {
        this.descriptor = descriptor;
        this.index = index;
        this.value = value;
    }

    public final ValueDescriptor descriptor;
    public final Object value;
}
