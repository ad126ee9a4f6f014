// Stand-in for gms SafeParcelWriter: writes length-prefixed fields into a Parcel.
package unnamed;

import android.os.Parcel;

public final class SafeParcelWriter {
    private static int beginField(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void finishField(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static int beginObjectHeader(Parcel p, int id) { return beginField(p, id); }
    public static void finishObjectHeader(Parcel p, int start) { finishField(p, start); }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginField(p, id);
        p.writeString(value);
        finishField(p, start);
    }

    public static void writeStringArray(Parcel p, int id, String[] values, boolean writeNull) {
        if (values == null && !writeNull) return;
        int start = beginField(p, id);
        p.writeStringArray(values);
        finishField(p, start);
    }
}
