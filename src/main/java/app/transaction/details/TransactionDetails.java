/*
 * Holds the data the transaction details screen shows for one transaction. The constructor sets
 * the final fields and rejects a null type, while every other argument may be null. The public
 * mutable fields below the constructor start as null, or false for scheduled, until something
 * assigns them. PaymentTransaction, ScheduledTransaction and TransferTransaction pass their own
 * arguments on to this constructor.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public class TransactionDetails {
    public final org.threeten.bp.OffsetDateTime date;
    public final String dateText;
    public final org.threeten.bp.OffsetDateTime processDate;
    public final String description;
    /**
     * Signed value; the details consumers show its absolute value.
     */
    public final BigDecimal amount;
    /**
     * The only constructor argument that must be non-null.
     */
    public final TransactionType type;
    public final String externalId;
    public final String referenceNumber;
    public final String category;
    public final String note;
    public final String code;
    public final String label;
    public final String subtitle;
    /**
     * Boxed Booleans, so null means unknown and differs from false; unboxing a null one throws
     * NullPointerException.
     */
    public final Boolean isPending;
    public final Boolean isRecurring;
    public final Boolean isCancellable;
    public final String counterParty;
    public final String bankName;
    public final BigDecimal fee;
    public final String currencyCode;
    public final BigDecimal customBalance;
    public final BigDecimal defaultBalance;

    public TransactionDetails(org.threeten.bp.OffsetDateTime date, String dateText, org.threeten.bp.OffsetDateTime processDate, String description, BigDecimal amount, TransactionType type, String externalId, String referenceNumber, String category, String note, String code, String label, String subtitle, Boolean isPending, Boolean isRecurring, Boolean isCancellable, String counterParty, String bankName, BigDecimal fee, String currencyCode, BigDecimal customBalance, BigDecimal defaultBalance) {
        // Runs before any field is set, so a null type aborts construction and no object is
        // returned.
        Intrinsics.checkNotNullParameter(type, "type");
        this.date = date;
        this.dateText = dateText;
        this.processDate = processDate;
        this.description = description;
        this.amount = amount;
        this.type = type;
        this.externalId = externalId;
        this.referenceNumber = referenceNumber;
        this.category = category;
        this.note = note;
        this.code = code;
        this.label = label;
        this.subtitle = subtitle;
        this.isPending = isPending;
        this.isRecurring = isRecurring;
        this.isCancellable = isCancellable;
        this.counterParty = counterParty;
        this.bankName = bankName;
        this.fee = fee;
        this.currencyCode = currencyCode;
        this.customBalance = customBalance;
        this.defaultBalance = defaultBalance;
    }

    // The detail payload's fields that the screen reads beside the ones above; the factories in
    // TransactionDetailFactories.kt fill them after construction.
    public TransactionType transactionType;
    public org.threeten.bp.OffsetDateTime transactionDate;
    public org.threeten.bp.OffsetDateTime pendingDate;
    /**
     * Kept as text, unlike transactionDate and pendingDate, which are full timestamps.
     */
    public String postedDate;
    public String merchantName;
    public String merchantAddress;
    public String merchantPostalCode;
    public String merchantCity;
    public String merchantProvince;
    public String merchantCountry;
    public Boolean isOnline;
    public String accountCustomerId;
    public BigDecimal originalAmount;
    public String originalCurrency;
    public BigDecimal exchangeRate;
    public BigDecimal conversionFeePercent;
    /**
     * Boxed, so a missing points value can be told apart from zero points.
     */
    public Integer loyaltyPoints;
    /** A chequing or goal transaction with a frequency, i.e. one that runs on a schedule. */
    public boolean scheduled;
}
