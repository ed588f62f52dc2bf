package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The same parcel-field and check helpers as {@link FontLoader}, under the short names that the
 * parcelables of app/common/internal call.
 */
public final class v0 {
    private v0() {
    }

    /** Opens an object; returns the position to hand to {@link #o}. */
    public static int a(Parcel parcel) {
        return FontLoader.startObject(parcel);
    }

    public static void a(Parcel parcel, int id, int value) {
        FontLoader.writeInt(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        FontLoader.writeBoolean(parcel, id, value);
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                FontLoader.endObject(parcel, n(parcel, id));
            }
            return;
        }
        int start = n(parcel, id);
        parcel.writeString(value);
        o(parcel, start);
    }

    public static void a(Parcel parcel, int id, IBinder value, boolean writeNull) {
        FontLoader.writeBinder(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, Bundle value, boolean writeNull) {
        FontLoader.writeBundle(parcel, id, value, writeNull);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        FontLoader.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static <T extends Parcelable> void a(Parcel parcel, int id, T[] values, int flags, boolean writeNull) {
        FontLoader.writeParcelableArray(parcel, id, values, flags, writeNull);
    }

    /** Opens field id with its size left to {@link #o}; returns where its payload starts. */
    public static int n(Parcel parcel, int id) {
        parcel.writeInt(id | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the field or object opened at start, writing its size. */
    public static void o(Parcel parcel, int start) {
        FontLoader.endObject(parcel, start);
    }

    public static <T> T b(T value) {
        return FontLoader.checkNotNull(value);
    }

    public static <T> T b(T value, Object message) {
        return FontLoader.checkNotNullWithMessage(value, String.valueOf(message));
    }

    public static boolean c(Object a, Object b) {
        return FontLoader.equal(a, b);
    }
}
