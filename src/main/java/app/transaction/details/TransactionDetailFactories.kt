/*
 * Builds the five kinds of transaction detail from their separate inputs. Each builder derives a
 * few values before calling the constructor: pending is true only when type is
 * TransactionType.PENDING, recurring comes from the frequency, and dispute availability comes from
 * disputeOpen. The constructor result then passes through fill, which copies the dates, merchant,
 * currency and loyalty values onto mutable fields and returns the same object. Builders that have
 * no merchant country, exchange rate, fee or loyalty data pass null, so fill sets those fields to
 * null rather than leaving them untouched.
 */
package app.transaction.details

import app.dashboard.model.TransactionType
import com.garvolia.phoenix.api.swagger.models.FundsMoveType
import com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO
import com.garvolia.phoenix.api.swagger.models.TransactionPostedChequingDetailsJO
import org.threeten.bp.OffsetDateTime
import java.math.BigDecimal

/*
 * TransactionDetailMapper builds the detail classes with named arguments, which Kotlin allows
 * only on Kotlin functions. These functions take those names and hand the values to the Java
 * constructors by position (each constructor's comment tells where its arguments land), then fill
 * the fields that the detail screen reads beside them.
 */

private typealias NewPostedChequingDetails = app.transaction.details.TransactionPostedChequingDetails
/**
 * These aliases let the bodies below reach the class constructors under names that differ from the
 * builder functions' own names.
 */
private typealias NewPaymentTransaction = app.transaction.details.PaymentTransaction
private typealias NewTransferTransaction = app.transaction.details.TransferTransaction
private typealias NewCreditDetails = app.transaction.details.TransactionCreditDetails
private typealias NewGoalDetails = app.transaction.details.TransactionGoalDetails

/**
 * Only this builder and TransactionCreditDetails carry the country, exchange rate, fee and loyalty
 * points through to fill.
 */
fun TransactionPostedChequingDetails(
    transactionTimestamp: OffsetDateTime?, postedDate: String?, authorizedTimestamp: OffsetDateTime?,
    description: String?, amount: BigDecimal?, type: TransactionType,
    merchantCategoryGroupCode: String?, merchantCategoryGroupLabel: String?, merchantName: String?,
    merchantCity: String?, merchantPostalZipCode: String?, merchantProvinceState: String?, merchantCountry: String?,
    loyaltyPoints: Int?, isOnline: Boolean?, isDisputed: Boolean?, isDisputable: Boolean?,
    referenceNumber: String?, holdAmount: BigDecimal?, frequency: TransactionPostedChequingDetailsJO.FrequencyEnum?,
    chequeImageId: String?, fundsMoveType: FundsMoveType?, otherParty: String?, otherPartyId: String?,
    otherPartyAccountNumber: String?, accountCustomerId: String?, originalAmount: BigDecimal?,
    originalCurrencyCode: String?, foreignExchangeRate: BigDecimal?, foreignExchangeFee: BigDecimal?
): TransactionPostedChequingDetails {
    // Recurring is false for null, ONE_TIME, ONCE and EMPTY, and true for any other frequency
    // value.
    val recurring = frequency != null && frequency != TransactionPostedChequingDetailsJO.FrequencyEnum.ONE_TIME &&
        frequency != TransactionPostedChequingDetailsJO.FrequencyEnum.ONCE && frequency != TransactionPostedChequingDetailsJO.FrequencyEnum.EMPTY
    // The category code fills two constructor slots and otherParty fills two; frequency?.value
    // passes null when there is no frequency.
    val details = NewPostedChequingDetails(transactionTimestamp, postedDate, authorizedTimestamp, description, amount, type,
        chequeImageId, referenceNumber, merchantCategoryGroupCode, null, merchantCategoryGroupCode, merchantCategoryGroupLabel, null,
        null, type == TransactionType.PENDING, recurring, disputeOpen(isDisputable, isDisputed), otherParty,
        holdAmount, frequency, frequency?.value, fundsMoveType, otherParty, otherPartyAccountNumber, otherPartyId,
        null, foreignExchangeFee, originalCurrencyCode, null, null)
    // scheduled only checks for a frequency, so a ONE_TIME item is scheduled but not recurring.
    details.scheduled = frequency != null
    // fill runs last and returns the same object, so the builder's result is the constructed
    // instance with those fields set.
    return details.fill(transactionTimestamp, authorizedTimestamp, postedDate, merchantName, merchantCity, merchantPostalZipCode,
        merchantProvinceState, merchantCountry, isOnline, accountCustomerId, originalAmount, originalCurrencyCode,
        foreignExchangeRate, foreignExchangeFee, loyaltyPoints)
}

/**
 * Payments are never recurring; fill gets null for country, rate, fee and loyalty, which clears
 * those fields.
 */
fun PaymentTransaction(
    transactionTimestamp: OffsetDateTime?, postedDate: String?, authorizedTimestamp: OffsetDateTime?,
    description: String?, amount: BigDecimal?, type: TransactionType,
    merchantCategoryGroupCode: String?, merchantCategoryGroupLabel: String?, merchantName: String?,
    merchantCity: String?, merchantPostalZipCode: String?, merchantProvinceState: String?,
    isOnline: Boolean?, isDisputed: Boolean?, isDisputable: Boolean?, accountCustomerId: String?,
    originalAmount: BigDecimal?, originalCurrencyCode: String?
): PaymentTransaction {
    // The constructor receives null for the reference number and the cheque image slot, so a
    // payment never shows either.
    val details = NewPaymentTransaction(transactionTimestamp, postedDate, authorizedTimestamp, description, amount, type,
        null, null, merchantCategoryGroupCode, null, merchantCategoryGroupCode, merchantCategoryGroupLabel,
        type == TransactionType.PENDING, false, disputeOpen(isDisputable, isDisputed), null, null, originalCurrencyCode, null, null)
    return details.fill(transactionTimestamp, authorizedTimestamp, postedDate, merchantName, merchantCity, merchantPostalZipCode,
        merchantProvinceState, null, isOnline, accountCustomerId, originalAmount, originalCurrencyCode, null, null, null)
}

/**
 * Same shape as PaymentTransaction, with the result built as a transfer.
 */
fun TransferTransaction(
    transactionTimestamp: OffsetDateTime?, postedDate: String?, authorizedTimestamp: OffsetDateTime?,
    description: String?, amount: BigDecimal?, type: TransactionType,
    merchantCategoryGroupCode: String?, merchantCategoryGroupLabel: String?, merchantName: String?,
    merchantCity: String?, merchantPostalZipCode: String?, merchantProvinceState: String?,
    isOnline: Boolean?, isDisputed: Boolean?, isDisputable: Boolean?, accountCustomerId: String?,
    originalAmount: BigDecimal?, originalCurrencyCode: String?
): TransferTransaction {
    // This constructor takes one more slot than the payment one before the currency code, hence
    // the extra null.
    val details = NewTransferTransaction(transactionTimestamp, postedDate, authorizedTimestamp, description, amount, type,
        null, null, merchantCategoryGroupCode, null, merchantCategoryGroupCode, merchantCategoryGroupLabel,
        type == TransactionType.PENDING, false, disputeOpen(isDisputable, isDisputed), null, null, null, originalCurrencyCode, null, null)
    // As for payments, the fields fill receives as null end up null.
    return details.fill(transactionTimestamp, authorizedTimestamp, postedDate, merchantName, merchantCity, merchantPostalZipCode,
        merchantProvinceState, null, isOnline, accountCustomerId, originalAmount, originalCurrencyCode, null, null, null)
}

/**
 * The flags are named online, disputed and disputable, and merchantCountry comes before the postal
 * code here; fill still receives them by its own parameter order.
 */
fun TransactionCreditDetails(
    transactionTimestamp: OffsetDateTime?, postedDate: String?, authorizedTimestamp: OffsetDateTime?,
    description: String?, amount: BigDecimal?, type: TransactionType,
    merchantCategoryGroupCode: String?, merchantCategoryGroupLabel: String?, merchantName: String?,
    merchantCity: String?, merchantCountry: String?, merchantPostalZipCode: String?, merchantProvinceState: String?,
    online: Boolean?, disputed: Boolean?, disputable: Boolean?, referenceNumber: String?, accountCustomerId: String?,
    originalAmount: BigDecimal?, originalCurrencyCode: String?, foreignExchangeRate: BigDecimal?,
    foreignExchangeFee: BigDecimal?, loyaltyPoints: Int?
): TransactionCreditDetails {
    // loyaltyPoints and foreignExchangeFee go to the constructor and are also passed to fill,
    // which writes them again.
    val details = NewCreditDetails(transactionTimestamp, postedDate, authorizedTimestamp, description, amount, type,
        null, referenceNumber, merchantCategoryGroupCode, null, null, merchantCategoryGroupCode, merchantCategoryGroupLabel,
        type == TransactionType.PENDING, false, disputeOpen(disputable, disputed), null, null, foreignExchangeFee,
        originalCurrencyCode, null, null, loyaltyPoints)
    return details.fill(transactionTimestamp, authorizedTimestamp, postedDate, merchantName, merchantCity, merchantPostalZipCode,
        merchantProvinceState, merchantCountry, online, accountCustomerId, originalAmount, originalCurrencyCode,
        foreignExchangeRate, foreignExchangeFee, loyaltyPoints)
}

/**
 * A goal transfer has no merchant data, so only the dates reach fill and every merchant, currency
 * and loyalty field is set to null.
 */
fun TransactionGoalDetails(
    transactionTimestamp: OffsetDateTime?, postedDate: String?, authorizedTimestamp: OffsetDateTime?,
    description: String?, amount: BigDecimal?, type: TransactionType, referenceNumber: String?,
    frequency: TransactionGoalDetailsJO.FrequencyEnum?, fundsMoveType: FundsMoveType?, otherParty: String?,
    otherPartyId: String?, otherPartyAccountNumber: String?
): TransactionGoalDetails {
    // Unlike the chequing case, only ONCE (besides null) counts as non-recurring here.
    val recurring = frequency != null && frequency != TransactionGoalDetailsJO.FrequencyEnum.ONCE
    val details = NewGoalDetails(transactionTimestamp, postedDate, authorizedTimestamp, description, amount, type,
        null, referenceNumber, null, null, null, null, null,
        type == TransactionType.PENDING, recurring, null, otherParty,
        frequency, fundsMoveType, null, null, null, null, null, null, null, null)
    // otherPartyId is kept only through transferId, since no constructor slot takes it.
    details.transferId = otherPartyId
    // As with chequing, any non-null frequency, ONCE included, marks the item scheduled.
    details.scheduled = frequency != null
    return details.fill(transactionTimestamp, authorizedTimestamp, postedDate, null, null, null,
        null, null, null, null, null, null, null, null, null)
}

/** A transaction can be disputed while it is disputable and not yet disputed; unknown stays null. */
private fun disputeOpen(disputable: Boolean?, disputed: Boolean?): Boolean? =
    disputable?.let { it && disputed != true }

/**
 * Writes every listed field onto the receiver, overwriting earlier values, and returns the
 * receiver typed as T, so each builder returns its own subtype without a cast.
 */
private fun <T : TransactionDetails> T.fill(
    transactionTimestamp: OffsetDateTime?, authorizedTimestamp: OffsetDateTime?, postedDate: String?,
    merchantName: String?, merchantCity: String?, merchantPostalZipCode: String?, merchantProvinceState: String?,
    merchantCountry: String?, isOnline: Boolean?, accountCustomerId: String?, originalAmount: BigDecimal?,
    originalCurrencyCode: String?, foreignExchangeRate: BigDecimal?, foreignExchangeFee: BigDecimal?, loyaltyPoints: Int?
): T {
    // type has no parameter here, so this reads the receiver's own type property and copies it
    // into transactionType.
    this.transactionType = type
    this.transactionDate = transactionTimestamp
    // Falls back to the transaction time: a null authorized time with a set transaction time gives
    // that transaction time, and both null gives null.
    this.pendingDate = authorizedTimestamp ?: transactionTimestamp
    this.postedDate = postedDate
    this.merchantName = merchantName
    this.merchantCity = merchantCity
    this.merchantPostalCode = merchantPostalZipCode
    this.merchantProvince = merchantProvinceState
    this.merchantCountry = merchantCountry
    this.isOnline = isOnline
    this.accountCustomerId = accountCustomerId
    this.originalAmount = originalAmount
    this.originalCurrency = originalCurrencyCode
    this.exchangeRate = foreignExchangeRate
    // The fee is stored as given, with no scaling on the way in.
    this.conversionFeePercent = foreignExchangeFee
    this.loyaltyPoints = loyaltyPoints
    return this
}
