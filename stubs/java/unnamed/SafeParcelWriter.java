// Stand-in for gms SafeParcelWriter: writes length-prefixed fields into a Parcel.
package unnamed;

import android.os.Parcel;

public final class SafeParcelWriter {
    public static int beginObjectHeader(Parcel p, int id) {
        p.writeInt(0xFFFF0000 | id);
        p.writeInt(0);
        return p.dataPosition();
    }

    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) return;
        int start = beginObjectHeader(p, id);
        // With writeNull set, this stub writes a null as a null string, while gms writes a
        // zero-length field instead.
        p.writeString(value);
        finishObjectHeader(p, start);
    }

    public static void writeStringArray(Parcel p, int id, String[] values, boolean writeNull) {
        if (values == null && !writeNull) return;
        int start = beginObjectHeader(p, id);
        p.writeStringArray(values);
        finishObjectHeader(p, start);
    }
}
