/*
 * Shared action that writes a native_version of 0 into any Bundle it is applied to.
 */
package unnamed;

import android.os.Bundle;

public final class NativeVersionBundler implements ListenerAction {
    public static final ListenerAction INSTANCE = new NativeVersionBundler();

    @Override
    public final void apply(Object target) {
        ((Bundle) target).putInt("native_version", 0);
    }
}
