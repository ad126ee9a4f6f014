/*
 * Deprecated callback that receives a ResultHolder carrying a value of type T.
 */
package unnamed;

@Deprecated
public interface OnResultCallback<T> {
    void onResult(ResultHolder<T> result);
}
