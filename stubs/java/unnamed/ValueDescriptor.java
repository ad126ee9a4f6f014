// Stand-in for an unattributed library's value descriptor (IndexedValue).
package unnamed;

public interface ValueDescriptor {
}
