// Stand-in for an unattributed library's entry base class (DefaultEntry).
package unnamed;

public class BaseEntry {
}
