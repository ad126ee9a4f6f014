// Stand-in for an unattributed (gms-tasks-like) task result (ResultDispatchRunnable).
package unnamed;

public class TaskResult {
}
