// Stand-in for an unattributed library's status result (ReadyFlagListener).
package unnamed;

public interface StatusResult {
    boolean isReady();
}
