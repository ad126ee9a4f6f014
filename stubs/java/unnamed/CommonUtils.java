// Stand-in for the ads SDK binder helper that reads an object wrapper from a reply Parcel.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CommonUtils {
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
