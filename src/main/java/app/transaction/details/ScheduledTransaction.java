/*
 * A TransactionDetails subtype that TransferTransaction extends; it adds no fields and passes all
 * twenty-two of its arguments, including code and counterParty, to the base constructor.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public class ScheduledTransaction extends TransactionDetails {
    public ScheduledTransaction(org.threeten.bp.OffsetDateTime date, String dateText, org.threeten.bp.OffsetDateTime processDate, String description, BigDecimal amount, TransactionType type, String externalId, String referenceNumber, String category, String note, String code, String subtitle, String label, Boolean isPending, Boolean isRecurring, Boolean isCancellable, String counterParty, String bankName, BigDecimal fee, String currencyCode, BigDecimal customBalance, BigDecimal defaultBalance) {
        super(date, dateText, processDate, description, amount, type, externalId, referenceNumber, category, note, subtitle, label, code, isPending, isRecurring, isCancellable, counterParty, bankName, fee, currencyCode, customBalance, defaultBalance);
        // A null type never gets this far, because the base constructor runs first and throws on
        // it.
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
