/*
 * Rebuilds a ValueBundle from a parcel. The loop reads field headers until the end given by
 * readHeader, fills the three ints from ids 1 to 3 and the two longs from ids 4 and 5, and skips
 * unknown ids. Missing fields stay 0. For example, a parcel that carries only id 2 = 7 and id 5 =
 * 100 gives first 0, second 7, third 0, startTime 0 and endTime 100.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FontLoader;

public final class ValueBundleCreator implements Parcelable.Creator<ValueBundle> {
    @Override
    public final ValueBundle createFromParcel(Parcel parcel) {
        int end = FontLoader.readHeader(parcel);
        long startTime = 0;
        long endTime = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    first = FontLoader.readInt(parcel, header);
                    break;
                case 2:
                    second = FontLoader.readInt(parcel, header);
                    break;
                case 3:
                    third = FontLoader.readInt(parcel, header);
                    break;
                case 4:
                    startTime = FontLoader.readLong(parcel, header);
                    break;
                case 5:
                    endTime = FontLoader.readLong(parcel, header);
                    break;
                default:
                    FontLoader.skipField(parcel, header);
                    break;
            }
        }
        FontLoader.checkEnd(parcel, end);
        // The constructor takes the values in field-id order, with the ints first and the longs
        // last.
        return new ValueBundle(first, second, third, startTime, endTime);
    }

    @Override
    public final ValueBundle[] newArray(int size) {
        return new ValueBundle[size];
    }
}
