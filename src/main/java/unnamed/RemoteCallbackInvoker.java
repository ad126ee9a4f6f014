/*
 * Passes the stored RemoteCallback to setCallback on the object it is applied to; that object must
 * be a RemoteService, or a ClassCastException is thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackInvoker implements ListenerAction {
    public final RemoteCallback remoteCallback;

    @Override
    public void apply(Object object) throws RemoteException {
        ((RemoteService) object).setCallback(this.remoteCallback);
    }

    public RemoteCallbackInvoker(RemoteCallback remoteCallback) {
        this.remoteCallback = remoteCallback;
    }
}
