/*
 * Receives toggle and visibility changes, failure, update and success events that carry a
 * ResultHolder, and a cancel with no data.
 */
package unnamed;

public interface ResultStateListener {
    void onToggle(boolean toggle);

    void onVisibilityChanged(boolean visible);

    void onFailure(ResultHolder response);

    void onUpdate(ResultHolder response);

    void onSuccess(ResultHolder response);

    void onCancel();
}
