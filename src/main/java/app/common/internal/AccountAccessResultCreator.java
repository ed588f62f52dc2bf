/*
 * Rebuilds an AccountAccessResult from a parcel written by its writeToParcel. readHeader gives the
 * end position of the object block, and the loop reads one field header at a time until it reaches
 * that end. Ids 1 to 5 map to version, binder, connection state and the two flags. Any other id is
 * skipped, so unknown fields do not stop the read. Fields that never appear keep their defaults of
 * 0, null or false.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionState;
import unnamed.FontLoader;

public final class AccountAccessResultCreator implements Parcelable.Creator<AccountAccessResult> {
    @Override // android.os.Parcelable.Creator
    public final AccountAccessResult createFromParcel(Parcel parcel) {
        int end = FontLoader.readHeader(parcel);
        IBinder binder = null;
        ConnectionState connectionState = null;
        int version = 0;
        boolean hasResolution = false;
        boolean saveDefault = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    version = FontLoader.readInt(parcel, header);
                    break;
                case 2:
                    binder = FontLoader.readBinder(parcel, header);
                    break;
                case 3:
                    connectionState = FontLoader.readParcelable(parcel, header, ConnectionState.CREATOR);
                    break;
                case 4:
                    hasResolution = FontLoader.readBoolean(parcel, header);
                    break;
                case 5:
                    saveDefault = FontLoader.readBoolean(parcel, header);
                    break;
                default:
                    FontLoader.skipField(parcel, header);
                    break;
            }
        }
        // Runs once after the loop, with the same end position that bounded the field reads.
        FontLoader.checkEnd(parcel, end);
        return new AccountAccessResult(version, binder, connectionState, hasResolution, saveDefault);
    }

    @Override // android.os.Parcelable.Creator
    public final AccountAccessResult[] newArray(int size) {
        // Only allocates the array; its elements start as null.
        return new AccountAccessResult[size];
    }
}
