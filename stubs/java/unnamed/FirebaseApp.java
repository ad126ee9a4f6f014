// Stand-in for Firebase FirebaseApp: the app handle that FirebaseInstanceId.getInstance takes.
package unnamed;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    /**
     * Never throws here; Firebase throws if the default app is not initialized.
     */
    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
