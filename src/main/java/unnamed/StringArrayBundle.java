/*
 * Parcelable holder of a label and two string arrays, written in the SafeParcel layout: an object
 * header, then the label as field 1, keys as field 2 and values as field 3. CREATOR is a
 * ParcelCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayBundle extends SafeParcelable {
    public final String[] keys;

    public final String[] values;

    public final String label;

    public StringArrayBundle(final String label,
            final String[] keys,
            final String[] values) {
        this.label = label;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Implementation of {@link Parcelable#writeToParcel}.
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // beginObjectHeader returns a position that finishObjectHeader needs to close the header,
        // so the fields must be written between these two calls.
        final int restore = SafeParcelWriter.beginObjectHeader(dest, 20293);

        SafeParcelWriter.writeString(dest, 1, this.label, false);
        SafeParcelWriter.writeStringArray(dest, 2, keys, false);
        SafeParcelWriter.writeStringArray(dest, 3, this.values, false);

        SafeParcelWriter.finishObjectHeader(dest, restore);
    }

    public static final Parcelable.Creator<StringArrayBundle> CREATOR =
            new ParcelCreator();
}
