/*
 * Parcelable request describing which service a client wants: service id, minimum version,
 * package, account or account accessor, scopes, extra arguments and feature lists. The
 * two-argument constructor starts a fresh request at version 6 with requireAccount set and leaves
 * the rest for the caller to fill in; the full constructor rebuilds a request from all its fields.
 * writeToParcel emits every field under a fixed number.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Scope;

import unnamed.v0;

public class GetServiceRequest extends e.f.a.b.e.o.t.a {
    @RecentlyNonNull
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new e.f.a.b.e.o.u0();
    public final int version;
    public final int serviceId;
    public final String attributionTag;
    public boolean legacyEnabled;
    public int callingPid;
    public e.f.a.b.e.d[] availableFeatures;
    public boolean requireAccount;
    public e.f.a.b.e.d[] requiredFeatures;
    public String packageName;
    public int minVersion;
    public Bundle extraArgs;
    public Scope[] scopes;
    public IBinder accountAccessor;
    public Account account;

    public GetServiceRequest(int i, String str) {
        this.version = 6;
        // minVersion starts from the shared constant e.f.a.b.e.f.a_4; the field is not final and
        // can be changed afterwards.
        this.minVersion = e.f.a.b.e.f.a_4;
        this.serviceId = i;
        this.requireAccount = true;
        this.attributionTag = str;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        // Fields go out in ascending number between the header from v0.a(parcel) and the closing
        // v0.o call; the flags in i are passed on to nested parcelable values.
        int header = v0.a(parcel);
        v0.a(parcel, 1, this.version);
        v0.a(parcel, 2, this.serviceId);
        v0.a(parcel, 3, this.minVersion);
        v0.a(parcel, 4, this.packageName, false);
        v0.a(parcel, 5, this.accountAccessor, false);
        v0.a(parcel, 6, this.scopes, i, false);
        v0.a(parcel, 7, this.extraArgs, false);
        v0.a(parcel, 8, this.account, i, false);
        // Number 9 is not written, so the fields jump from 8 to 10.
        v0.a(parcel, 10, this.availableFeatures, i, false);
        v0.a(parcel, 11, this.requiredFeatures, i, false);
        v0.a(parcel, 12, this.requireAccount);
        v0.a(parcel, 13, this.callingPid);
        v0.a(parcel, 14, this.legacyEnabled);
        v0.a(parcel, 15, this.attributionTag, false);
        v0.o(parcel, header);
    }

    public GetServiceRequest(int version, int serviceId, int minVersion, String packageName, IBinder accountAccessor,
            Scope[] scopes, Bundle extraArgs, Account account, e.f.a.b.e.d[] availableFeatures,
            e.f.a.b.e.d[] requiredFeatures, boolean requireAccount, int callingPid, boolean legacyEnabled,
            String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.minVersion = minVersion;
        if ("com.google.android.gms".equals(packageName)) {
            this.packageName = "com.google.android.gms";
        } else {
            this.packageName = packageName;
        }
        // Older requests carry the account through the accessor binder instead of a separate field
        if (version < 2) {
            // For these old versions the accountAccessor field stays null and the account argument
            // is ignored; a null accessor yields a null account.
            this.account = accountAccessor != null ? e.f.a.b.e.o.a.a(e.f.a.b.e.o.j.a.a(accountAccessor)) : null;
        } else {
            this.accountAccessor = accountAccessor;
            this.account = account;
        }
        this.scopes = scopes;
        this.extraArgs = extraArgs;
        this.availableFeatures = availableFeatures;
        this.requiredFeatures = requiredFeatures;
        this.requireAccount = requireAccount;
        this.callingPid = callingPid;
        this.legacyEnabled = legacyEnabled;
        this.attributionTag = attributionTag;
    }
}
