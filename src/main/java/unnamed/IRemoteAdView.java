package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every call crosses a binder, so each can throw RemoteException when the remote side is gone.
 */
public interface IRemoteAdView extends IInterface {
    void registerAsset(String str, IObjectWrapper iObjectWrapper) throws RemoteException;

    void destroy() throws RemoteException;

    IObjectWrapper getAsset(String str) throws RemoteException;

    void recordImpression(IObjectWrapper iObjectWrapper) throws RemoteException;

    void reportClick(IObjectWrapper iObjectWrapper) throws RemoteException;

    void reportError(IObjectWrapper iObjectWrapper, int i) throws RemoteException;

    void reportVisibility(IObjectWrapper iObjectWrapper) throws RemoteException;

    void notifyTouch(IObjectWrapper iObjectWrapper) throws RemoteException;

    void setListener(IRemoteAdListener listener) throws RemoteException;
}
