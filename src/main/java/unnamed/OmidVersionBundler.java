package unnamed;

import android.os.Bundle;

/**
 * Adds "omid_v" only when a version is present, so a null leaves the bundle unchanged.
 */
public final class OmidVersionBundler implements ListenerAction {
    public final String omidVersion;

    public OmidVersionBundler(String str) {
        this.omidVersion = str;
    }

    @Override
    public final void apply(Object obj) {
        Bundle bundle = (Bundle) obj;
        String str = this.omidVersion;
        if (str != null) {
            bundle.putString("omid_v", str);
        }
    }
}
