// Stand-in for androidx LifecycleOwner (renamed): something that has a lifecycle.
package unnamed;

public interface LifecycleHolder {
    LifecycleBase getLifecycle();
}
