// Stand-in for Glide's RequestFutureTarget: a future that a request completes with its image.
package unnamed;

import java.util.concurrent.CompletableFuture;

public class RequestFuture<R> extends CompletableFuture<R> {
    /** The image always comes at its original size, whatever size is asked for. */
    public RequestFuture(int width, int height) {
    }
}
