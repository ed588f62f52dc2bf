/*
 * Immutable parcelable of three ints and two longs. The ints are written under ids 1 to 3 and the
 * longs under ids 4 and 5, and ValueBundleCreator reads them back with the same mapping.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.parcel.BaseParcelable;
import unnamed.FontLoader;

public final class ValueBundle extends BaseParcelable {
    public static final Parcelable.Creator<ValueBundle> CREATOR = new ValueBundleCreator();
    public final int first;
    public final int second;
    public final int third;
    public final long startTime;
    public final long endTime;

    public ValueBundle(int first, int second, int third, long startTime, long endTime) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FontLoader.startObject(parcel);
        FontLoader.writeInt(parcel, 1, this.first);
        FontLoader.writeInt(parcel, 2, this.second);
        FontLoader.writeInt(parcel, 3, this.third);
        // The two times use the long writer, so ValueBundleCreator must read ids 4 and 5 with
        // readLong.
        FontLoader.writeLong(parcel, 4, this.startTime);
        FontLoader.writeLong(parcel, 5, this.endTime);
        FontLoader.endObject(parcel, start);
    }
}
