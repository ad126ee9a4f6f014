// Stand-in for an unattributed library's task scheduler: the executor its tasks run on (ScheduleRunnable).
package unnamed;

import java.util.concurrent.Executor;

public class TaskScheduler {
    public final Executor executor;

    public TaskScheduler(Executor executor) {
        this.executor = executor;
    }
}
