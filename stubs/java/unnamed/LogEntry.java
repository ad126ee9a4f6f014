// Stand-in for an unattributed library's log entry (DataCallback).
package unnamed;

public interface LogEntry {
}
