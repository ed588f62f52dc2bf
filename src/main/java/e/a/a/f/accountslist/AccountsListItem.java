/*
 * One row of an account list: the account data and a changeable selected flag. Items travel in the
 * sheet's arguments bundle, and the adapter toggles their flag. writeToParcel() writes the data
 * and then one byte, and ItemCreator reads them back in that order. equals() and hashCode() cover
 * both fields, so toggling selected changes both equality and the hash.
 */
package e.a.a.f.accountslist;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

public final class AccountsListItem implements Parcelable {

    /**
     * The account data for this item
     */
    public final AccountImageAndDataView.AccountData accountData;

    /**
     * Boolean to track the state of the item selection
     */
    public boolean selected;

    /**
     * Android finds the creator through a static field with this exact name.
     */
    public static final ItemCreator CREATOR = new ItemCreator(null);

    public AccountsListItem(AccountImageAndDataView.AccountData accountData, boolean selected) {
        this.accountData = accountData;
        this.selected = selected;
    }

    /**
     * Bit 2 of the mask means the flag was left at its default. For example, i = 2 with z = true
     * still gives selected = false.
     */
    public AccountsListItem(AccountImageAndDataView.AccountData accountData, boolean z, int i) {
        z = (i & 2) != 0 ? false : z;
        this.accountData = accountData;
        this.selected = z;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Items are equal when their account data is equal (null equals null) and their flags
        // match.
        if (this != obj) {
            if (obj instanceof AccountsListItem) {
                AccountsListItem accountsListItem = (AccountsListItem) obj;
                if (Intrinsics.areEqual(this.accountData, accountsListItem.accountData)
                        && this.selected == accountsListItem.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AccountImageAndDataView.AccountData accountData = this.accountData;
        // The hash is the data's hash times 31, plus 1 when selected. For example, a data hash of
        // 5 gives 155 unselected and 156 selected; null data counts as 0.
        int hashCode = (accountData != null ? accountData.hashCode() : 0) * 31;
        boolean z = this.selected;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AccountsListItem(accountData=").append(this.accountData).append(", isSelected=");
        return sb.append(this.selected).append(")").toString();
    }

    /**
     * Recreates items written with {@link #writeToParcel(Parcel, int)}
     */
    public static final class ItemCreator implements Parcelable.Creator {

        /**
         * The marker argument is ignored.
         */
        public ItemCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            if (parcel != null) {
                Parcel parcel2 = parcel;
                // Reads in the same order writeToParcel() writes. Any non-zero byte counts as
                // selected.
                return new AccountsListItem((AccountImageAndDataView.AccountData) parcel2.readParcelable(AccountImageAndDataView.AccountData.class.getClassLoader()),
                        parcel2.readByte() != 0);
            }
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        @Override
        public Object[] newArray(int i) {
            return new AccountsListItem[i];
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel != null) {
            parcel.writeParcelable(this.accountData, flags);
            // The flag is stored as one byte: 1 for selected, 0 otherwise.
            parcel.writeByte((byte) (this.selected ? 1 : 0));
        } else {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
    }

    /** The selected flag as the Kotlin property isSelected that the account pickers use. */
    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
