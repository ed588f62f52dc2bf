/*
 * Rebuilds a ConnectionResponse from a parcel written by its writeToParcel. Id 1 is the extras
 * Bundle, id 2 is a FeatureInfo array read through FeatureInfo.CREATOR, id 3 is the version and id
 * 4 is a RequestOptions read through its CREATOR. Unknown ids are skipped. Any field that is
 * missing stays null, or 0 for the version.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.FeatureInfo;
import unnamed.FontLoader;

public final class ResponseCreator implements Parcelable.Creator<ConnectionResponse> {
    @Override // android.os.Parcelable.Creator
    public final ConnectionResponse createFromParcel(Parcel parcel) {
        int end = FontLoader.readHeader(parcel);
        Bundle bundle = null;
        FeatureInfo[] features = null;
        RequestOptions requestOptions = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    bundle = FontLoader.readBundle(parcel, header);
                    break;
                case 2:
                    features = FontLoader.readParcelableArray(parcel, header, FeatureInfo.CREATOR);
                    break;
                case 3:
                    version = FontLoader.readInt(parcel, header);
                    break;
                case 4:
                    requestOptions = FontLoader.readParcelable(parcel, header, RequestOptions.CREATOR);
                    break;
                default:
                    FontLoader.skipField(parcel, header);
                    break;
            }
        }
        FontLoader.checkEnd(parcel, end);
        // The constructor takes the bundle, features, version and options in the same order as ids
        // 1 to 4.
        return new ConnectionResponse(bundle, features, version, requestOptions);
    }

    @Override // android.os.Parcelable.Creator
    public final ConnectionResponse[] newArray(int size) {
        return new ConnectionResponse[size];
    }
}
