/*
 * Binder interface whose single callback delivers a custom template ad result.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackInterface extends IInterface {
    void onAdResult(CustomTemplateAdInterface ad) throws RemoteException;
}
