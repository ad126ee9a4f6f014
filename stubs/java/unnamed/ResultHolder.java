// Stand-in for a gms-style Result holder (OnResultCallback, ResultStateListener).
package unnamed;

public interface ResultHolder<T> {
}
