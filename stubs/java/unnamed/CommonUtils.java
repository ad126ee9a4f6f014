// Stand-in for two helpers under one renamed name: the interpolator's math helper (lerp) and the ads SDK binder helper (readObjectWrapper).
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CommonUtils {
    /** (to - from) * fraction + base; callers pass base == from, giving from..to as fraction goes 0..1. */
    public static float lerp(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }

    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
