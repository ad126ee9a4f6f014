// Stand-in for androidx FragmentLifecycleCallbacksHolder (renamed): one registration in FragmentLifecycleDispatcher's list.
package unnamed;

public class LifecycleCallback {
}
