// Stand-in for an unattributed library's background check; the check itself is unknown, so run does nothing.
package unnamed;

public final class CheckTargetTask implements Runnable {
    public final CheckTarget target;

    public CheckTargetTask(CheckTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
    }
}
