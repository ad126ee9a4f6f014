/*
 * Callback interface with one method, invoked when some operation completes.
 */
package unnamed;

public interface CompletionListener {
    void onCompleted();
}
