// Stand-in for an unattributed library's scheduled task; the scheduler's own work is unknown, so run does nothing.
package unnamed;

public final class ScheduledTask implements Runnable {
    public final TaskScheduler scheduler;

    public ScheduledTask(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
    }
}
