/*
 * Rebuilds RequestOptions from a parcel. Id 1 is a nested ConnectionFlags read through its
 * CREATOR, ids 2 and 3 are booleans, id 4 is an int array and id 5 is an int limit. Unknown ids
 * are skipped. Missing fields stay null, false or 0, so the ids array may be null.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FontLoader;

public final class ConnectionInfoCreator implements Parcelable.Creator<RequestOptions> {
    @Override // android.os.Parcelable.Creator
    public final RequestOptions createFromParcel(Parcel parcel) {
        int end = FontLoader.readHeader(parcel);
        ConnectionFlags flags = null;
        int[] ids = null;
        boolean enabled = false;
        boolean verified = false;
        int limit = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    flags = FontLoader.readParcelable(parcel, header, ConnectionFlags.CREATOR);
                    break;
                case 2:
                    enabled = FontLoader.readBoolean(parcel, header);
                    break;
                case 3:
                    verified = FontLoader.readBoolean(parcel, header);
                    break;
                case 4:
                    ids = FontLoader.readIntArray(parcel, header);
                    break;
                case 5:
                    limit = FontLoader.readInt(parcel, header);
                    break;
                default:
                    FontLoader.skipField(parcel, header);
                    break;
            }
        }
        FontLoader.checkEnd(parcel, end);
        // The constructor receives the values in field-id order 1 to 5, so a change to either
        // order must be mirrored in the other.
        return new RequestOptions(flags, enabled, verified, ids, limit);
    }

    @Override // android.os.Parcelable.Creator
    public final RequestOptions[] newArray(int size) {
        return new RequestOptions[size];
    }
}
