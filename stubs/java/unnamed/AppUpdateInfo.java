// Stand-in for Play Core AppUpdateInfo: what the store reports about a newer version.
package unnamed;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int INSTALL_UNKNOWN = 0;

    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() { return updateAvailability; }

    public int installStatus() { return installStatus; }

    /**
     * Ignores updateType, unlike Play Core, which answers for each update type separately.
     */
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateAvailability == UPDATE_AVAILABLE;
    }
}
