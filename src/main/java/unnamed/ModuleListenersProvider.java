/*
 * Provider that returns the owner module's listeners set itself on every get. When that set is
 * null, it throws NullPointerException with the standard provides-method message.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class ModuleListenersProvider implements Provider {
   public final ListenerSetModule owner;

   public ModuleListenersProvider(ListenerSetModule owner) {
      this.owner = owner;
   }

   public final Object get() {
      Set listeners = this.owner.listeners;
      Objects.requireNonNull(listeners, "Cannot return null from a non-@Nullable @Provides method");
      return listeners;
   }
}
