// Stand-in for Guava FutureCallback as used by the ads SDK: told of a future's result or failure.
package unnamed;

public interface FutureCallback {
    void onSuccess(Object result);
    void onFailure(Throwable t);
}
