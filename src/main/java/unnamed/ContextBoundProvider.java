package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements ObjectProvider {
   public final ObjectProvider<Context> contextProvider;

   public ContextBoundProvider(ObjectProvider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   /**
    * Builds a new ContextHolder on every call. Nothing is cached.
    */
   public final Object get() {
      Context context = (Context)this.contextProvider.get();
      return new ContextHolder(context);
   }
}
