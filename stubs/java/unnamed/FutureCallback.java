// Stand-in for Guava FutureCallback as used by the ads SDK (also seen as ResultCallback): told of a future's result or failure.
package unnamed;

public interface FutureCallback {
    void onSuccess(Object result);
    void onFailure(Throwable t);
}
