/*
 * Defines a Binder interface for passing arrays of invalidated table names between processes. A
 * caller turns an IBinder into this interface with Stub.asInterface. In the same process it gets
 * the Stub back and calls it directly. Otherwise it gets a Proxy, which writes the interface token
 * and the array into a Parcel and sends it as a one-way transaction. On the receiving side,
 * Stub.onTransact reads the array back and calls onInvalidated.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {

    void onInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        /** Attaches this stub under the descriptor, so asInterface finds it in the same process. */
        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The first call code, sent by the Proxy, hands the invalidated tables to onInvalidated. */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.FIRST_CALL_TRANSACTION) {
                // Checks that the token written by the Proxy's writeInterfaceToken matches this
                // descriptor before any data is read.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                // Reads the array in the same form that writeStringArray wrote it on the Proxy
                // side.
                onInvalidated(data.createStringArray());
                return true;
            }
            // Any other code falls through to the Binder default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A local object is returned only if it actually implements this interface; otherwise
            // the binder is wrapped so that calls go through transact.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy(iBinder);
            }
            return (MultiInstanceInvalidationCallback) queryLocalInterface;
        }

        public static class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    parcel.writeStringArray(tables);
                    // The one-way flag means there is no reply parcel and the call
                    // returns without waiting.
                    this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Returns the parcel to the pool even when transact throws a RemoteException.
                    parcel.recycle();
                }
            }
        }
    }
}
