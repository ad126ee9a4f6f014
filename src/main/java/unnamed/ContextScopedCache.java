package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

/**
 * A cache of values keyed by context.
 */
public final class ContextScopedCache {

  /**
   * Specifies the cache. A {@link WeakHashMap} is being used so that the reference will
   * automatically be cleared once the context is without any references.
   */
  public WeakHashMap<Context, ScopedValue> cache = new WeakHashMap<>();
}
