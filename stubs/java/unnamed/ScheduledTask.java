// Stand-in for an unattributed library's scheduled task; the scheduler's own work is unknown, so run does nothing.
package unnamed;

public final class ScheduledTask implements Runnable {
    public ScheduledTask(TaskScheduler scheduler) {
    }

    @Override
    public void run() {
    }
}
