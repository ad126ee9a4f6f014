/*
 * Runnable that, when run, hands a new ScheduledTask for its scheduler to that scheduler's
 * executor.
 */
package unnamed;

public final class ScheduleRunnable implements Runnable {
    public final TaskScheduler scheduler;

    public ScheduleRunnable(TaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        TaskScheduler scheduler = this.scheduler;
        scheduler.executor.execute(new ScheduledTask(scheduler));
    }
}
