// Stand-in for androidx ReportFragment (renamed): only its activity-initialization listener type is used.
package unnamed;

public class ActivityTracker {
    /** Told about the process's activities; every method is optional. */
    public interface Listener {
    }
}
