// Stand-in for the Firebase app handle (FirebaseApp) that FirebaseInstanceId.getInstance takes.
package unnamed;

public final class ExecutorProvider {
    private static final ExecutorProvider DEFAULT = new ExecutorProvider();

    public static ExecutorProvider getDefault() {
        return DEFAULT;
    }
}
