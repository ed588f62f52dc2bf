package app.moneytransfer.confirm

import android.os.Parcel
import android.os.Parcelable
import app.profile.AccountAction
import app.profile.FrequencyOption
import app.util2.readStringSafely
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import java.math.BigDecimal

data class MoneyTransferConfirmDetailsData(
    val transactorAccountNumber: String,
    val transactorAccountName: String,
    val userAccountNumber: String,
    val userAccountBalance: String,
    val customerBillerId: String,
    val dateLabel: String,
    val startDate: String,
    val amount: BigDecimal,
    val toolbarTitle: String,
    val header: String,
    val body: String,
    val ctaText: String,
    val consent: ConsentJO? = null,
    val endDate: String? = null,
    val frequency: FrequencyOption? = null,
    val noticePrompt: String? = null,
    val isTransferToday: Boolean = false,
    val hasSelectedEndDate: Boolean = false,
    val editInstructionId: String? = null,
    val moneyFlowMode: AccountAction? = null,
) : Parcelable {

    /**
     * Fields are written in exactly the order createFromParcel reads them. Adding, removing or
     * reordering one here needs the same change there, or every later value is read from the wrong
     * slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(transactorAccountNumber)
            writeString(transactorAccountName)
            writeString(userAccountNumber)
            writeString(userAccountBalance)
            writeString(customerBillerId)
            writeString(dateLabel)
            writeString(startDate)
            // BigDecimal goes through Java serialization, so its scale survives: 10.50 comes back
            // as 10.50, not 10.5.
            writeSerializable(amount)
            writeString(toolbarTitle)
            writeString(header)
            writeString(body)
            writeString(ctaText)
            writeSerializable(consent)
            writeString(endDate)
            // Enums travel as ordinals, so reordering FrequencyOption or AccountAction constants
            // changes what an existing parcel restores.
            writeInt(frequency?.ordinal ?: 0)
            writeString(noticePrompt)
            // One byte per Boolean. On reading, any nonzero byte means true.
            writeByte(if (isTransferToday) 1.toByte() else 0.toByte())
            writeByte(if (hasSelectedEndDate) 1.toByte() else 0.toByte())
            writeString(editInstructionId)
            writeInt(moneyFlowMode?.ordinal ?: 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoneyTransferConfirmDetailsData> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                MoneyTransferConfirmDetailsData(
                    transactorAccountNumber = readStringSafely(),
                    transactorAccountName = readStringSafely(),
                    userAccountNumber = readStringSafely(),
                    userAccountBalance = readStringSafely(),
                    customerBillerId = readStringSafely(),
                    dateLabel = readStringSafely(),
                    startDate = readStringSafely(),
                    amount = readSerializable() as BigDecimal,
                    toolbarTitle = readStringSafely(),
                    header = readStringSafely(),
                    body = readStringSafely(),
                    ctaText = readStringSafely(),
                    consent = readSerializable() as ConsentJO?,
                    endDate = readString(),
                    frequency = FrequencyOption.values()[readInt()],
                    noticePrompt = readString(),
                    isTransferToday = readByte() != 0.toByte(),
                    hasSelectedEndDate = readByte() != 0.toByte(),
                    editInstructionId = readString(),
                    moneyFlowMode = AccountAction.values()[readInt()]
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MoneyTransferConfirmDetailsData>(size)
        }
    }
}
