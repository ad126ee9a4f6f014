/*
 * Binder interface with a single call that passes a string message and can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MessageListener extends IInterface {

  void notifyMessage(String msg) throws RemoteException;
}
