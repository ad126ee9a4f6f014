// Stand-in for the Play Core OnSuccessListener: a task success listener.
package unnamed;

public interface OnSuccessListener<T> extends Task.OnSuccessListener<T> {
}
