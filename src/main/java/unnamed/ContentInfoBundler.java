/*
 * Listener action that nests its stored bundle under the "content_info" key of each target Bundle
 * it is applied to.
 */
package unnamed;

import android.os.Bundle;

public final class ContentInfoBundler implements ListenerAction {
    public final Bundle contentInfo;

    public ContentInfoBundler(Bundle bundle) {
        this.contentInfo = bundle;
    }

    @Override
    public final void apply(Object targetBundle) {
        ((Bundle) targetBundle).putBundle("content_info", this.contentInfo);
    }
}
