/*
 * Defines a binder interface with one call, getAccount, that returns an Account. Stub.asInterface
 * chooses how calls are made: when queryLocalInterface returns an AccountAccessor for the
 * descriptor string, that object is used directly; otherwise calls go through Proxy. Proxy sends
 * transaction 2 and reads the Account from the reply. The descriptor string is repeated in both
 * places and must match the remote side.
 */
package app.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.ipc.binder.BaseProxy;
import app.ipc.binder.BaseStub;
import app.ipc.binder.ParcelUtils;

public interface AccountAccessor extends IInterface {
    @RecentlyNonNull
    Account getAccount() throws RemoteException;

    public static abstract class Stub extends BaseStub implements AccountAccessor {
        @RecentlyNonNull
        public static AccountAccessor asInterface(@RecentlyNonNull IBinder binder) {
            // A null binder yields null despite the non-null annotation, which is why
            // getAccountAccessor can return null.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            return localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface : new Proxy(binder);
        }

        public static final class Proxy extends BaseProxy implements AccountAccessor {
            public Proxy(IBinder binder) {
                super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override // app.common.internal.AccountAccessor
            public final Account getAccount() throws RemoteException {
                // Code 2 selects getAccount on the remote side. The reply parcel is recycled only
                // after the Account has been read out of it.
                Parcel reply = transactAndReadReply(2, obtainRequestData());
                Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }
        }

        protected Stub() {
            super(null);
        }
    }
}
