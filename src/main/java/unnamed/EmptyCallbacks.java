package unnamed;

/**
 * Static hooks that ignore their layout argument.
 */
public final class EmptyCallbacks {

  /** Does nothing. */
  public static void onStart(LayoutHost layout) {}

  /** Does nothing. */
  public static void onStop(LayoutHost layout) {}
}
