package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SafeListCallable implements Callable {

    /**
     * The owning {@link NativeSignalSource}.
     */
    public final NativeSignalSource owner;

    /**
     * Instantiates a new ordered names list callable.
     *
     * @param owner The {@link NativeSignalSource} instance.
     */
    public SafeListCallable(final NativeSignalSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        ArrayList<String> orderedNames = owner.request.orderedNames;
        // Null and empty lists give different results: null means names are missing, and empty
        // falls back to version bundling.
        return orderedNames == null
                ? MissingNamesSignal.INSTANCE
                : orderedNames.isEmpty()
                ? NativeVersionBundler.INSTANCE
                : new OrderedNamesSignal(owner, orderedNames);
    }

}
