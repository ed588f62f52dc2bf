/*
 * Reads an AuthRequest back from a parcel. The loop consumes field headers until the end given by
 * readHeader. Ids 1 to 4 fill version, account, session id and sign-in account, and other ids are
 * skipped. Missing fields stay 0 or null. For example, a parcel that carries only id 3 with value
 * 9 gives version 0, no account, session 9 and no sign-in account.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import unnamed.FontLoader;

public final class AuthRequestCreator implements Parcelable.Creator<AuthRequest> {
    @Override // android.os.Parcelable.Creator
    public final AuthRequest createFromParcel(Parcel parcel) {
        int end = FontLoader.readHeader(parcel);
        int version = 0;
        Account account = null;
        GoogleSignInAccount googleSignInAccount = null;
        int sessionId = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch (0xffff & header) {
                case 1:
                    version = FontLoader.readInt(parcel, header);
                    break;
                case 2:
                    // Each nested object is read through its own type's CREATOR, so its inner
                    // layout is decided by that type.
                    account = FontLoader.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 3:
                    sessionId = FontLoader.readInt(parcel, header);
                    break;
                case 4:
                    googleSignInAccount = FontLoader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    FontLoader.skipField(parcel, header);
                    break;
            }
        }
        FontLoader.checkEnd(parcel, end);
        // Calls the four-argument constructor, so the version from the parcel is kept rather than
        // being forced to 2.
        return new AuthRequest(version, account, sessionId, googleSignInAccount);
    }

    @Override // android.os.Parcelable.Creator
    public final AuthRequest[] newArray(int size) {
        return new AuthRequest[size];
    }
}
