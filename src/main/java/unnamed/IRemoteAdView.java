/*
 * A Binder-backed interface for a remote ad view. Assets are registered and fetched by name, and
 * impressions, clicks, errors with an int code, visibility and touches are reported with wrapped
 * objects. Every method can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteAdView extends IInterface {
    void registerAsset(String name, IObjectWrapper wrapper) throws RemoteException;

    void destroy() throws RemoteException;

    IObjectWrapper getAsset(String name) throws RemoteException;

    void recordImpression(IObjectWrapper wrapper) throws RemoteException;

    void reportClick(IObjectWrapper wrapper) throws RemoteException;

    void reportError(IObjectWrapper wrapper, int errorCode) throws RemoteException;

    void reportVisibility(IObjectWrapper wrapper) throws RemoteException;

    void notifyTouch(IObjectWrapper wrapper) throws RemoteException;

    void setListener(IRemoteAdListener listener) throws RemoteException;
}
