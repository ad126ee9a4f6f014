package unnamed;

/** What starts a CacheCleanupThread (a theme change). */
public interface CleanupTrigger {
}
