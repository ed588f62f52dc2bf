/*
 * Makes an account summary parcelable by writing the user role, nickname, analytics image data and
 * balance after the base item's fields, and ParcelCreator rebuilds it by reading the same values
 * in the same order. The role and the category cross the parcel as enum ordinals, so reordering
 * those enum constants changes what previously written parcels decode to.
 */
package app.account.summary

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ProductAndAccountAnalyticsData
import app.profile.ProductCategory
import app.profile.UserRole
import com.garvolia.phoenix.ui.AccountImageAndDataView
import java.math.BigDecimal

class AccountSummary(title: String,
                     formattedBalance: String,
                     accountId: String,
                     accountType: ProductCategory,
                     accountImage: AccountImageAndDataView.AccountData?,
                     val userRole: UserRole,
                     val accountNickname: String?,
                     @JvmField val imageData: ProductAndAccountAnalyticsData?,
                     val balance: BigDecimal) : AccountItem(title, formattedBalance, accountId, accountType, accountImage) {

    /**
     * createFromParcel reads the title, formatted balance, id, category ordinal and image first,
     * so super.writeToParcel must write exactly those, in that order, before these four values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(userRole.ordinal)
        dest.writeString(accountNickname)
        dest.writeParcelable(imageData, flags)
        dest.writeSerializable(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AccountSummary> {
        constructor()

        override fun createFromParcel(source: Parcel): AccountSummary {
            val title = source.readString() ?: ""
            val formattedBalance = source.readString() ?: ""
            val accountId = source.readString() ?: ""
            val accountType = ProductCategory.values()[source.readInt()]
            val accountImage = source.readParcelable<AccountImageAndDataView.AccountData>(AccountImageAndDataView.AccountData::class.java.classLoader)
            val userRole = UserRole.values()[source.readInt()]
            // A null nickname written above comes back as an empty string, not null.
            val accountNickname = source.readString() ?: ""
            val analyticsImageData = source.readParcelable<ProductAndAccountAnalyticsData>(ProductAndAccountAnalyticsData::class.java.classLoader)
            // The cast throws if the parcel holds anything other than a BigDecimal at this point.
            val balance = source.readSerializable() as BigDecimal

            return AccountSummary(title,
                    formattedBalance,
                    accountId,
                    accountType,
                    accountImage,
                    userRole,
                    accountNickname,
                    analyticsImageData,
                    balance)
        }

        override fun newArray(size: Int): Array<AccountSummary?> {
            return arrayOfNulls(size)
        }
    }
}
