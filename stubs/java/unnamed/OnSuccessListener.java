// Stand-in for the gms-tasks / Play Core OnSuccessListener: a task success listener.
package unnamed;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
