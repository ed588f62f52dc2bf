/*
 * Holds the detail of one savings-account transaction and adds nothing to what TransactionDetails
 * keeps.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;

import java.math.BigDecimal;

/**
 * Detail of a transaction on a savings account; it carries the common fields only.
 */
public final class SavingsTransactionDetails extends TransactionDetails {
    public SavingsTransactionDetails(org.threeten.bp.OffsetDateTime date, String dateText, org.threeten.bp.OffsetDateTime processDate, String description, BigDecimal amount, TransactionType type, String externalId, String referenceNumber, String category, String note, String code, String label, String subtitle, Boolean isPending, Boolean isRecurring, Boolean isCancellable, String counterParty, String bankName, BigDecimal fee, String currencyCode, BigDecimal customBalance, BigDecimal defaultBalance) {
        // The 22 arguments pass straight through by position; the eleven String slots are easy to
        // mix up because the compiler cannot tell them apart.
        super(date, dateText, processDate, description, amount, type, externalId, referenceNumber, category, note, code, label, subtitle, isPending, isRecurring, isCancellable, counterParty, bankName, fee, currencyCode, customBalance, defaultBalance);
    }
}
