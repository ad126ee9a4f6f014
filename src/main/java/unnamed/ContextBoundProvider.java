/*
 * Raw Provider that wraps the Context from the injected provider in a new ContextHolder on every
 * get, so no instance is reused.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements Provider {
   public final Provider<Context> contextProvider;

   public ContextBoundProvider(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public final Object get() {
      return new ContextHolder(this.contextProvider.get());
   }
}
