/*
 * Parcelable reply to a connection request: an extras Bundle, an array of FeatureInfo, a version
 * and a RequestOptions value. They are written under ids 1 to 4 and read back by ResponseCreator.
 * GmsCallbacks stores a received instance on the client and forwards its extras.
 */
package app.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.internal.FeatureInfo;
import app.common.internal.parcel.BaseParcelable;
import unnamed.FontLoader;

public final class ConnectionResponse extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ResponseCreator();
    public RequestOptions connectionResult;
    public Bundle extras;
    public FeatureInfo[] features;
    public int version;

    public ConnectionResponse(Bundle extras, FeatureInfo[] features, int version, RequestOptions requestOptions) {
        this.extras = extras;
        this.features = features;
        this.version = version;
        this.connectionResult = requestOptions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FontLoader.startObject(parcel);
        FontLoader.writeBundle(parcel, 1, this.extras, false);
        FontLoader.writeParcelableArray(parcel, 2, this.features, flags, false);
        FontLoader.writeInt(parcel, 3, this.version);
        FontLoader.writeParcelable(parcel, 4, this.connectionResult, flags, false);
        FontLoader.endObject(parcel, start);
    }

    /**
     * Leaves every field null or 0, and writeToParcel passes those values to the write calls
     * unchanged.
     */
    public ConnectionResponse() {
    }
}
