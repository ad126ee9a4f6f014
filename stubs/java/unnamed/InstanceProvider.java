// Stand-in for javax.inject Provider as the unattributed dagger factories name it: supplies an instance.
package unnamed;

public interface InstanceProvider<T> {
    T get();
}
