/*
 * Carries an authentication request through a parcel: a version, an Account, a session id and a
 * sign-in account. writeToParcel stores them under ids 1 to 4 in one object block, and
 * AuthRequestCreator reads them back with the same mapping.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.common.internal.parcel.BaseParcelable;
import unnamed.FontLoader;

public final class AuthRequest extends BaseParcelable {
    public static final Parcelable.Creator<AuthRequest> CREATOR = new AuthRequestCreator();
    public final int version;
    public final Account account;
    public final int sessionId;
    public final GoogleSignInAccount signInAccount;

    /**
     * The creator uses this constructor, so a version read from a parcel is kept as it was.
     */
    public AuthRequest(int version, Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = googleSignInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = FontLoader.startObject(parcel);
        FontLoader.writeInt(parcel, 1, this.version);
        FontLoader.writeParcelable(parcel, 2, this.account, flags, false);
        FontLoader.writeInt(parcel, 3, this.sessionId);
        FontLoader.writeParcelable(parcel, 4, this.signInAccount, flags, false);
        FontLoader.endObject(parcel, start);
    }

    /**
     * Use this constructor to build new requests. It fixes version at 2, so such requests always
     * write 2 under id 1.
     */
    public AuthRequest(Account account, int sessionId, GoogleSignInAccount googleSignInAccount) {
        this.version = 2;
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = googleSignInAccount;
    }
}
