/*
 * Listener action that writes its stored version string under "omid_v" in the target Bundle; a
 * null version leaves the bundle untouched.
 */
package unnamed;

import android.os.Bundle;

public final class OmidVersionBundler implements ListenerAction {
    public final String omidVersion;

    public OmidVersionBundler(String versionName) {
        this.omidVersion = versionName;
    }

    @Override
    public final void apply(Object target) {
        Bundle bundle = (Bundle) target;
        String versionName = this.omidVersion;
        if (versionName != null) {
            bundle.putString("omid_v", versionName);
        }
    }
}
