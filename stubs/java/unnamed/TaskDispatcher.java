// Stand-in for an unattributed (gms-tasks-like) dispatcher: a handle naming the listener for a task's result.
package unnamed;

public final class TaskDispatcher {
    public interface ResultListener {
        void onResult(TaskResult result);
    }

    public static final class TaskHandle {
        public final ResultListener listener;

        public TaskHandle(ResultListener listener) {
            this.listener = listener;
        }
    }
}
