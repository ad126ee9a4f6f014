// Stand-in for an unattributed library's call logger (AdResultCallback).
package unnamed;

public interface CallLogger {
}
