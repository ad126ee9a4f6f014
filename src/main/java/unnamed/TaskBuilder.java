/*
 * Factory for GraphTask objects that all share one task runner and tag, TaskRunner.DEFAULT and an
 * empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class TaskBuilder {

    public final TaskRunner taskRunner;
    public final Object tag;

    public TaskBuilder(TaskRunner taskRunner, Object tag, TaskConfig config) {
        this.taskRunner = taskRunner;
        this.tag = tag;
    }

    /**
     * The executor turns the callable into the work the task runs.
     */
    public final <O> GraphTask<O> createTask(Callable<O> callable, ListeningExecutorService executor) {
        // Submits the callable immediately, so work may begin before the task is returned.
        return new GraphTask<O>(this.taskRunner, this.tag, TaskRunner.DEFAULT, Collections.emptyList(), executor.submit(callable));
    }

    /**
     * Wraps a future the caller already holds, without submitting anything.
     */
    public final <O> GraphTask<O> createWorkTask(ListenableFuture<O> work) {
        return new GraphTask<O>(this.taskRunner, this.tag, TaskRunner.DEFAULT, Collections.emptyList(), work);
    }
}
