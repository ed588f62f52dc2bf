/*
 * Carries what a money-transfer confirm screen shows and passes it between Android components as a
 * Parcelable. That covers both accounts, the balance, dates, the amount and the screen texts, plus
 * optional consent, end date, frequency, notice and edit details. writeToParcel writes every field
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two lists must change together. Enums travel as ordinals with -1 for null, booleans as one byte,
 * and BigDecimal and ConsentJO as Java-serialized objects. A second constructor maps the
 * balance-transfer screen's names onto the primary one.
 */
package app.moneytransfer.confirm

import android.os.Parcel
import android.os.Parcelable
import app.profile.AccountAction
import app.profile.FrequencyOption
import app.util2.readStringSafely
import com.garvolia.phoenix.api.swagger.models.ConsentJO
import java.math.BigDecimal

data class MoneyTransferConfirmDetailsData(
    @JvmField val transactorAccountNumber: String,
    @JvmField val transactorAccountName: String,
    @JvmField val userAccountNumber: String,
    @JvmField val userAccountBalance: String,
    @JvmField val customerBillerId: String,
    @JvmField val dateLabel: String,
    @JvmField val startDate: String,
    @JvmField val amount: BigDecimal,
    @JvmField val toolbarTitle: String,
    @JvmField val header: String,
    @JvmField val body: String,
    @JvmField val ctaText: String,
    @JvmField val consent: ConsentJO? = null,
    @JvmField val endDate: String? = null,
    @JvmField val frequency: FrequencyOption? = null,
    @JvmField val noticePrompt: String? = null,
    @JvmField val isTransferToday: Boolean = false,
    @JvmField val hasSelectedEndDate: Boolean = false,
    @JvmField val editInstructionId: String? = null,
    @JvmField val moneyFlowMode: AccountAction? = null,
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly, because a single
     * swapped or missing write shifts every later field on read; flags is not used.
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
            // Serializing the BigDecimal keeps its scale, so 10.50 comes back as 10.50 rather than
            // 10.5.
            writeSerializable(amount)
            writeString(toolbarTitle)
            writeString(header)
            writeString(body)
            writeString(ctaText)
            writeSerializable(consent)
            writeString(endDate)
            // A missing frequency is written as -1, which cannot clash with a real ordinal since
            // ordinals start at 0; reordering FrequencyOption constants changes what stored values
            // map to, e.g. a written 2 reads back as whatever constant is third.
            writeInt(frequency?.ordinal ?: -1)
            writeString(noticePrompt)
            // Each Boolean takes one byte, 1 for true and 0 for false, and the reader treats any
            // nonzero byte as true.
            writeByte(if (isTransferToday) 1.toByte() else 0.toByte())
            writeByte(if (hasSelectedEndDate) 1.toByte() else 0.toByte())
            writeString(editInstructionId)
            writeInt(moneyFlowMode?.ordinal ?: -1)
        }
    }

    /**
     * Zero signals that no file descriptors are parcelled.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoneyTransferConfirmDetailsData> {
            // Non-null String fields are read through readStringSafely and nullable ones through
            // plain readString; the unchecked casts on the serialized values mean a parcel written
            // in another order fails here rather than later.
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
                    frequency = readInt().let { if (it < 0) null else FrequencyOption.values()[it] },
                    noticePrompt = readString(),
                    isTransferToday = readByte() != 0.toByte(),
                    hasSelectedEndDate = readByte() != 0.toByte(),
                    editInstructionId = readString(),
                    moneyFlowMode = readInt().let { if (it < 0) null else AccountAction.values()[it] }
                )
            }

            // The framework fills this null-initialised array itself.
            override fun newArray(size: Int) = arrayOfNulls<MoneyTransferConfirmDetailsData>(size)
        }
    }

    /** The user's account and its balance, and the other party's name and number, as the balance-transfer confirm presenter reads them. */
    @JvmField val accountId: String = userAccountNumber
    /**
     * These aliases are body properties set once from the constructor values, so data-class
     * equals, hashCode, toString and componentN ignore them, while copy recomputes them from the
     * new values.
     */
    @JvmField val balance: String = userAccountBalance
    @JvmField val accountName: String = transactorAccountName
    @JvmField val accountNumber: String = transactorAccountNumber

    /**
     * The balance-transfer amount screen's names: the other institution's card is the "from"
     * side (the transactor), the user's account the "to" side, and the next-business-day message
     * the notice.
     */
    constructor(
        fromAccountNo: String,
        fromAccountNickName: String,
        toAccountNo: String,
        toAccountNickName: String,
        fromAccountLabel: String,
        dateFormat: String,
        currentDate: String,
        amount: BigDecimal,
        title: String,
        header: String,
        description: String,
        cta: String,
        consent: ConsentJO?,
        nextBusinessDayMessage: String?
    ) : this(fromAccountNo, fromAccountNickName, toAccountNo, toAccountNickName, fromAccountLabel, dateFormat,
        currentDate, amount, title, header, description, cta, consent, noticePrompt = nextBusinessDayMessage)
}
