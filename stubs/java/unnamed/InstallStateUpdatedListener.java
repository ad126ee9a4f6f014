// Stand-in for Play Core InstallStateUpdatedListener.
package unnamed;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
