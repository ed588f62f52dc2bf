/*
 * A TransactionDetails for payments that forwards its arguments to the base constructor with null
 * in the counterParty slot, so a payment never carries a counter party.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTransaction extends TransactionDetails {
    public PaymentTransaction(org.threeten.bp.OffsetDateTime date, String dateText, org.threeten.bp.OffsetDateTime processDate, String description, BigDecimal amount, TransactionType type, String externalId, String referenceNumber, String category, String note, String subtitle, String label, Boolean isPending, Boolean isRecurring, Boolean isCancellable, String bankName, BigDecimal fee, String currencyCode, BigDecimal defaultBalance, BigDecimal customBalance) {
        super(date, dateText, processDate, description, amount, type, externalId, referenceNumber, category, note, subtitle, label, null, isPending, isRecurring, isCancellable, null, bankName, fee, currencyCode, defaultBalance, customBalance);
        // A null type never gets this far, because the base constructor runs first and throws on
        // it.
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
