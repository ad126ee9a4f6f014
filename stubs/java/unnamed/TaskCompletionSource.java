// Stand-in for gms-tasks TaskCompletionSource: the producer side of a TaskImpl.
package unnamed;

public class TaskCompletionSource<T> {
    private final TaskImpl<T> task = new TaskImpl<>();

    public TaskImpl<T> getTask() { return task; }

    public void setResult(T value) { task.finish(value, null); }

    public void setException(Exception e) { task.finish(null, e); }
}
