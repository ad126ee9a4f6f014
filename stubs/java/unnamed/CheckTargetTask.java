// Stand-in for an unattributed library's background check; the check itself is unknown, so run does nothing.
package unnamed;

public final class CheckTargetTask implements Runnable {
    public CheckTargetTask(CheckTarget target) {
    }

    @Override
    public void run() {
    }
}
