// Stand-in for Play Core InstallState: the status of an update download.
package unnamed;

public final class InstallState {
    private final int installStatus;

    InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() { return installStatus; }
}
