package app.torvidex;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One auto-deposit registration as the list shows it: the handle (email or phone), its kind, the
 * account the money goes to and the registration's status. TorviDexActivity hands it to the edit
 * screen as the TORVIDEX_DATA extra, so it is a Parcelable.
 */
public final class TorvidexAccountData implements Parcelable {
    public static final Parcelable.Creator<TorvidexAccountData> CREATOR = new Parcelable.Creator<TorvidexAccountData>() {
        @Override
        public TorvidexAccountData createFromParcel(Parcel in) {
            return new TorvidexAccountData(in.readString(), RecipientIdentifierType.valueOf(in.readString()),
                    in.readString(), in.readString(), InteracRegistrationStatus.valueOf(in.readString()), in.readString());
        }

        @Override
        public TorvidexAccountData[] newArray(int size) {
            return new TorvidexAccountData[size];
        }
    };

    public final String directDepositHandle;
    public final RecipientIdentifierType serviceType;
    /** Changed when the user picks another account on the edit screen. */
    public String accountId;
    public final String accountName;
    public final InteracRegistrationStatus registrationStatus;
    public final String torvidexId;

    public TorvidexAccountData(String directDepositHandle, RecipientIdentifierType serviceType, String accountId,
            String accountName, InteracRegistrationStatus registrationStatus, String torvidexId) {
        this.directDepositHandle = directDepositHandle;
        this.serviceType = serviceType;
        this.accountId = accountId;
        this.accountName = accountName;
        this.registrationStatus = registrationStatus;
        this.torvidexId = torvidexId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(directDepositHandle);
        out.writeString(serviceType.name());
        out.writeString(accountId);
        out.writeString(accountName);
        out.writeString(registrationStatus.name());
        out.writeString(torvidexId);
    }
}
