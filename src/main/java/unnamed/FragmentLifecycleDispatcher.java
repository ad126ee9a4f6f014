/*
 * Passes fragment lifecycle events up a chain of nested fragment managers, then walks its own
 * callback list. Each dispatch method takes the same two steps. First, if this manager's mParent
 * fragment is set, the same event goes to the dispatcher of the manager holding that parent, with
 * recursive set to true. Then the local callbacks are visited. Because forwarding comes first, the
 * outermost manager's list is visited first and this one's last. The fragment, context, view and
 * bundle arguments are only passed upward.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entries in {@link #callbacks} hold no listener: a non-recursive dispatch throws a
 * NullPointerException as soon as any entry is registered.
 */
public class FragmentLifecycleDispatcher {

    /**
     * The manager this dispatcher belongs to; its mParent, read on each dispatch, decides whether
     * an event is forwarded upward.
     */
    public final FragmentManager fragmentManager;
    /**
     * The list of {@link LifecycleCallback}'s checked on each dispatch.
     */
    public final CopyOnWriteArrayList<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();

    public FragmentLifecycleDispatcher(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Forwards pre-attach to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnPreAttached(final Fragment fragment,
                                      final Bundle savedInstanceState, final boolean recursive) {
        // Read from the manager on every call rather than cached, so the current parent link is
        // always the one followed.
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // Take fragment C in the child manager of B, and B in the child manager of A. C's
            // dispatcher calls the dispatcher of the manager holding B. That manager's mParent is
            // A, so it calls the manager holding A, whose mParent is null, and the climb stops.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreAttached(fragment, savedInstanceState, true);
        }
        // Iterates a snapshot of the CopyOnWriteArrayList, so callbacks added or removed during
        // dispatch only take effect from the next event.
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            // With recursive true, an entry passes as long as it is not null; a null entry throws
            // NullPointerException.
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards attach to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnAttached(final Fragment fragment, final Context context,
                                   final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // The upward call passes true regardless of this call's own flag, so an ancestor never
            // takes the non-recursive branch for a forwarded event.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnAttached(fragment, context, true);
        }
        // Starts only after every ancestor has returned, so their lists are visited before this
        // one.
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards pre-create to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnPreCreated(final Fragment fragment,
                                     final Bundle savedInstanceState, final boolean recursive) {
        // A null mParent marks a top-level manager: nothing is forwarded and only the local list
        // is visited.
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // savedInstanceState goes up as the same reference.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreCreated(fragment, savedInstanceState, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards create to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnCreated(final Fragment fragment, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // Recursion depth equals the number of nesting levels above this manager, one call per
            // level.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnCreated(fragment, true);
        }
        // With an empty list the loop body never runs, so even a call with recursive false returns
        // normally.
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards activity-created to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnActivityCreated(final Fragment fragment, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // Carries only the fragment, since this event takes no bundle or context.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnActivityCreated(fragment, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards pre-start to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnPreStarted(final Fragment fragment, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreStarted(fragment, true);
        }
        // Entries are visited in list order.
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards start to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnStarted(final Fragment fragment, final Context context,
                                  final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // The context is passed up as given and not used at this level.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnStarted(fragment, context, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards pre-resume to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnPreResumed(final Fragment fragment,
                                     final Bundle savedInstanceState, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // As with the other pre-events, forwarding still comes before the local loop.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPreResumed(fragment, savedInstanceState, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards resume to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnResumed(final Fragment fragment, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // Every level receives the same nested fragment, not the fragment that owns that
            // level's manager.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnResumed(fragment, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards save-instance-state to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnSaveInstanceState(final Fragment fragment,
                                            final Bundle outState, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // outState is the same Bundle at every level, so a write at one level would be visible
            // to all the others; the loops here do not write to it.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnSaveInstanceState(fragment, outState, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards pause to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnPaused(final Fragment fragment, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // Each dispatch method climbs the same way; changing the climb in one method alone
            // would let ancestors see some events but not others.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnPaused(fragment, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards stop to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnStopped(final Fragment fragment, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnStopped(fragment, true);
        }
        // The local entries for stop are checked only after all ancestors have handled it.
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards view-created to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnViewCreated(final Fragment fragment,
                                      final View view, final Bundle savedInstanceState, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // The view and its saved state travel up together; neither is read at this level.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnViewCreated(fragment, view, savedInstanceState, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Forwards destroy to the parent's FragmentManager and checks the registered callbacks.
     */
    public void dispatchOnDestroyed(final Fragment fragment, final boolean recursive) {
        Fragment parent = fragmentManager.mParent;
        if (parent != null) {
            // Destruction climbs the chain in the same outermost-first order as the other events.
            parent.getParentFragmentManager().mLifecycleCallbacksDispatcher.dispatchOnDestroyed(fragment, true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!recursive) {
                Objects.requireNonNull(callback);
                throw null;
            }
            Objects.requireNonNull(callback);
        }
    }

    /**
     * Declares no members, so the loops can only check each entry for null.
     */
    public static final class LifecycleCallback {
    }

}
