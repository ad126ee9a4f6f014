// Stand-in for Glide's Executors: DEFAULT runs a request's callback on the loading thread.
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackExecutors {
    public static final Executor DEFAULT = Runnable::run;

    private CallbackExecutors() {
    }
}
