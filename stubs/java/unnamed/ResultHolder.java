// Stand-in for a gms-style Result holder (OnResultCallback, ResultListener2).
package unnamed;

public interface ResultHolder<T> {
}
