// Stand-in for an unattributed library's check target: reports errors, and its owner runs background work.
package unnamed;

import java.util.concurrent.Executor;

public abstract class CheckTarget {
    public interface Owner {
        Executor backgroundExecutor();
    }

    public Owner owner;

    public abstract void reportError(int code);
}
