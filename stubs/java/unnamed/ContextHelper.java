// Stand-in for androidx ContextCompat: the lock its startActivity takes.
package unnamed;

public final class ContextHelper {
    public static final Object lock = new Object();
}
