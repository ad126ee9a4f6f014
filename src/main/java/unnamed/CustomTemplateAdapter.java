/*
 * Forwards custom template ad clicks from a native ad to a remote click listener. When the owner
 * holds a click listener, the native ad is wrapped, and the listener's mediation listener serves
 * as the bridge to the remote side. Only CustomTemplateAdImpl ads are forwarded, with their
 * delegate and template id. Other ad types and remote call failures are logged, not thrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class CustomTemplateAdapter extends CustomClickListenerStub {
    public final CustomTemplateListenerHolder owner;

    public CustomTemplateAdapter(CustomTemplateListenerHolder owner, CustomTemplateCallbacks callbacks) {
        this.owner = owner;
    }

    @Override
    public final void onCustomTemplateAd(CustomTemplateAdInterface nativeAd, String templateId) {
        CustomTemplateListenerHolder owner = this.owner;
        CustomTemplateAd.OnClickListener listener = owner.clickListener;
        if (listener != null) {
            CustomTemplateAd ad = CustomTemplateListenerHolder.wrapAd(owner, nativeAd);
            NativeListenerBridge target = (NativeListenerBridge) ((AbstractAdViewAdapter.NativeAdListener) listener).mediationListener;
            Objects.requireNonNull(target);
            if (ad instanceof CustomTemplateAdImpl) {
                try {
                    target.remoteListener.onCustomClick(((CustomTemplateAdImpl) ad).delegate, templateId);
                } catch (RemoteException e) {
                    LogUtils.error("#007 Could not call remote method.", e);
                }
            } else {
                LogUtils.log("Unexpected native custom template ad type.");
            }
        }
    }
}
