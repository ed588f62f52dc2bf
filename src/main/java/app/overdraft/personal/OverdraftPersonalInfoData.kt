/*
 * Holds the overdraft request's personal answers and parcels them. These are whether a smaller
 * amount is acceptable, rent, employment details, and optional other income with its frequency.
 * The Parcel constructor reads fields in the order writeToParcel writes them, and CREATOR
 * delegates to that constructor.
 */
package app.overdraft.personal

import android.os.Parcel
import android.os.Parcelable
import com.garvolia.phoenix.api.swagger.models.EmploymentDetailJO
import com.garvolia.phoenix.api.swagger.models.OverdraftRequestJO
import java.math.BigDecimal

data class OverdraftPersonalInfoData(
    @JvmField val willAcceptLess: Boolean,
    @JvmField val rent: BigDecimal,
    @JvmField val employmentDetails: EmploymentDetailJO?,
    @JvmField val otherIncome: BigDecimal?,
    @JvmField val otherIncomeFrequency: OverdraftRequestJO.OtherIncomeFrequencyEnum?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as EmploymentDetailJO?,
        parcel.readSerializable() as BigDecimal?,
        // a negative ordinal marks a missing frequency
        parcel.readInt().let {
            // An ordinal at or past the number of constants throws ArrayIndexOutOfBoundsException
            // instead of yielding null.
            if (it >= 0) OverdraftRequestJO.OtherIncomeFrequencyEnum.values()[it] else null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The flag is one byte, 1 for true, and the constructor reads any nonzero byte as
            // true.
            writeByte(if (willAcceptLess) 1.toByte() else 0.toByte())
            writeSerializable(rent)
            writeSerializable(employmentDetails)
            writeSerializable(otherIncome)
            // Writing -1 for a null frequency is what the constructor's negative check relies on.
            writeInt(otherIncomeFrequency?.ordinal ?: -1)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OverdraftPersonalInfoData> =
            object : Parcelable.Creator<OverdraftPersonalInfoData> {
                // Delegating keeps all reading logic in the Parcel constructor.
                override fun createFromParcel(parcel: Parcel): OverdraftPersonalInfoData =
                    OverdraftPersonalInfoData(parcel)

                override fun newArray(size: Int): Array<OverdraftPersonalInfoData?> =
                    arrayOfNulls(size)
            }
    }
}
