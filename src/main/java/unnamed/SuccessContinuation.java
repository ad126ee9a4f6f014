package unnamed;

/**
 * Contract for handling the result of a previously executed {@link Task}.
 *
 * @param <TResult> The type of the result of the previous {@link Task}.
 * @param <TContinuationResult> The type of the result of this {@link Task}.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
  /**
   * Returns the follow-on task built from the previous task's result; a thrown exception
   * propagates to the caller of then.
   */
  public Task<TContinuationResult> then(TResult result) throws Exception;
}
