/*
 * Immutable parcelable set of five values: an api version, two booleans, and a min and max sdk.
 * writeToParcel writes them under ids 1 to 5, and FlagsCreator reads them back with the same
 * mapping.
 */
package app.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import app.common.internal.parcel.BaseParcelable;
import unnamed.FontLoader;

public class ConnectionFlags extends BaseParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<ConnectionFlags> CREATOR = new FlagsCreator();
    public final int apiVersion;
    public final boolean enabled;
    public final boolean verified;
    public final int minSdk;
    public final int maxSdk;

    public ConnectionFlags(int apiVersion, boolean enabled, boolean verified, int minSdk, int maxSdk) {
        this.apiVersion = apiVersion;
        this.enabled = enabled;
        this.verified = verified;
        this.minSdk = minSdk;
        this.maxSdk = maxSdk;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int start = FontLoader.startObject(parcel);

        FontLoader.writeInt(parcel, 1, apiVersion);
        FontLoader.writeBoolean(parcel, 2, enabled);
        FontLoader.writeBoolean(parcel, 3, verified);
        FontLoader.writeInt(parcel, 4, minSdk);
        FontLoader.writeInt(parcel, 5, maxSdk);

        FontLoader.endObject(parcel, start);
    }
}
