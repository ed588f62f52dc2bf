/*
 * A ScheduledTransaction for transfers; it passes null as ScheduledTransaction's code argument and
 * forwards the rest, including counterParty.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TransferTransaction extends ScheduledTransaction {
    public TransferTransaction(org.threeten.bp.OffsetDateTime date, String dateText, org.threeten.bp.OffsetDateTime processDate, String description, BigDecimal amount, TransactionType type, String externalId, String referenceNumber, String category, String note, String subtitle, String label, Boolean isPending, Boolean isRecurring, Boolean isCancellable, String counterParty, String bankName, BigDecimal fee, String currencyCode, BigDecimal defaultBalance, BigDecimal customBalance) {
        super(date, dateText, processDate, description, amount, type, externalId, referenceNumber, category, note, null, subtitle, label, isPending, isRecurring, isCancellable, counterParty, bankName, fee, currencyCode, defaultBalance, customBalance);
        // A null type never gets this far, because the base constructor runs first and throws on
        // it.
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
