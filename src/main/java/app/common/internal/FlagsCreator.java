/*
 * Rebuilds ConnectionFlags from a parcel using the same ids 1 to 5 that ConnectionFlags writes.
 * Unknown ids are skipped, and missing ones keep their defaults. For example, a parcel that
 * carries only id 1 = 3 and id 5 = 30 yields apiVersion 3, both booleans false, minSdk 0 and
 * maxSdk 30.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FontLoader;

public final class FlagsCreator implements Parcelable.Creator<ConnectionFlags> {
    @Override // android.os.Parcelable.Creator
    public final ConnectionFlags createFromParcel(Parcel parcel) {
        int end = FontLoader.readHeader(parcel);
        int apiVersion = 0;
        boolean enabled = false;
        boolean verified = false;
        int minSdk = 0;
        int maxSdk = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    apiVersion = FontLoader.readInt(parcel, header);
                    break;
                case 2:
                    enabled = FontLoader.readBoolean(parcel, header);
                    break;
                case 3:
                    verified = FontLoader.readBoolean(parcel, header);
                    break;
                case 4:
                    minSdk = FontLoader.readInt(parcel, header);
                    break;
                case 5:
                    maxSdk = FontLoader.readInt(parcel, header);
                    break;
                default:
                    FontLoader.skipField(parcel, header);
                    break;
            }
        }
        FontLoader.checkEnd(parcel, end);
        // The argument order must match the ConnectionFlags constructor, which takes minSdk before
        // maxSdk.
        return new ConnectionFlags(apiVersion, enabled, verified, minSdk, maxSdk);
    }

    @Override // android.os.Parcelable.Creator
    public final ConnectionFlags[] newArray(int size) {
        return new ConnectionFlags[size];
    }
}
