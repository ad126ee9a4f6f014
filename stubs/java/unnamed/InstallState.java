// Stand-in for Play Core InstallState: the status of an update download.
package unnamed;

public interface InstallState {
    int installStatus();
}
