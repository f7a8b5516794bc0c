package app.binder;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for the binder stubs and proxies: a nullable Parcelable travels as a presence
 * flag (0 or 1) followed by its fields.
 */
public final class ChannelRef {

    private ChannelRef() {
    }

    /** Reads a nullable Parcelable written by {@link #b} or {@link #c}; flag 0 gives null. */
    public static <T extends Parcelable> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    /** Writes a nullable Parcelable as call data. */
    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    /** Writes a nullable Parcelable as a reply, flagged as a return value. */
    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }
}
