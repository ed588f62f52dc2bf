/*
 * Holds the outcome of an account-access step as a parcelable value: a version, an optional binder
 * to a remote account accessor, a connection state and two flags. writeToParcel writes each field
 * under a fixed numeric id inside one object block, and AccountAccessResultCreator reads the same
 * ids back, so the ids must stay in step between the two classes. getAccountAccessor turns the
 * stored binder into an AccountAccessor on demand, and equals relies on it.
 */
package app.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ConnectionState;
import app.common.internal.parcel.BaseParcelable;
import unnamed.FontLoader;

public final class AccountAccessResult extends BaseParcelable {
    /**
     * Parcel readers find the creator through the CREATOR name, which is how instances are rebuilt
     * on the receiving side.
     */
    public static final Parcelable.Creator<AccountAccessResult> CREATOR = new AccountAccessResultCreator();
    public final int version;
    public IBinder binder;
    public ConnectionState connectionResult;
    public boolean hasResolution;
    public boolean saveDefault;

    public AccountAccessResult(int version, IBinder binder, ConnectionState connectionResult, boolean hasResolution, boolean saveDefault) {
        this.version = version;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.hasResolution = hasResolution;
        this.saveDefault = saveDefault;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountAccessResult)) {
            return false;
        }
        AccountAccessResult accountAccessResult = (AccountAccessResult) other;
        // Equality looks only at the connection state and at the accessor wrapped from the binder,
        // so two results that differ only in version or in the two flags compare equal.
        return this.connectionResult.equals(accountAccessResult.connectionResult) && FontLoader.equal(getAccountAccessor(), accountAccessResult.getAccountAccessor());
    }

    public final AccountAccessor getAccountAccessor() {
        IBinder binder = this.binder;
        if (binder == null) {
            return null;
        }
        // asInterface returns the in-process implementation when the binder is local and a Proxy
        // otherwise, so a remote binder yields a new proxy object on each call.
        return AccountAccessor.Stub.asInterface(binder);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start marks where the object block begins, and endObject needs it to close
        // the block, so every field write must sit between these two calls.
        int start = FontLoader.startObject(parcel);
        FontLoader.writeInt(parcel, 1, this.version);
        FontLoader.writeBinder(parcel, 2, this.binder, false);
        FontLoader.writeParcelable(parcel, 3, this.connectionResult, flags, false);
        FontLoader.writeBoolean(parcel, 4, this.hasResolution);
        FontLoader.writeBoolean(parcel, 5, this.saveDefault);
        FontLoader.endObject(parcel, start);
    }
}
