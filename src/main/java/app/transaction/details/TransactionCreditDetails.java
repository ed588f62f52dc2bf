/*
 * Carries one credit transaction's details: every shared field goes to the ScheduledTransaction
 * base, and the only thing added here is a nullable count.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;
import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionCreditDetails extends ScheduledTransaction {
    /**
     * Nullable and stored as passed, so readers must handle a missing count.
     */
    public final Integer count;

    public TransactionCreditDetails(org.threeten.bp.OffsetDateTime date, String dateText, org.threeten.bp.OffsetDateTime postedDate, String postedDateText, BigDecimal amount, TransactionType type, String description, String category, String merchant, String location, String cardNumber, String referenceNumber, String status, Boolean isCredit, Boolean isDisputable, Boolean isForeign, String transactionId, String currency, BigDecimal foreignAmount, String foreignCurrency, BigDecimal exchangeRate, BigDecimal fee, Integer count) {
        super(date, dateText, postedDate, postedDateText, amount, type, description, category, merchant, location, cardNumber, referenceNumber, status, isCredit, isDisputable, isForeign, transactionId, currency, foreignAmount, foreignCurrency, exchangeRate, fee);
        // Java requires the super call first, so the base constructor gets type before this check
        // runs; a null type still makes construction fail here.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.count = count;
    }
}
