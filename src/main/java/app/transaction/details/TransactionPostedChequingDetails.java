/*
 * Holds the details of one posted chequing transaction. The shared transaction fields go to the
 * TransactionDetails base, and installment, amount2, frequency, funds move type, payee, account
 * number and reference are kept here as final fields. None of these extra fields is null-checked,
 * so any of them may be null. Only type is checked, and only after the base constructor has
 * already received it.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;
import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.TransactionPostedChequingDetailsJO;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionPostedChequingDetails extends TransactionDetails {
    /**
     * A second amount kept apart from the amount passed to the base class; the two are separate
     * parameters and are never compared here.
     */
    public final BigDecimal amount2;

    public final String accountNumber;

    /**
     * Arrives as the fourteenth constructor argument, between status and isCredit, which is not
     * where it sits among the fields.
     */
    public final Integer installment;

    /**
     * Uses the posted chequing payload's FrequencyEnum, not the goal payload's.
     */
    public final TransactionPostedChequingDetailsJO.FrequencyEnum frequency;

    public final FundsMoveType fundsMoveType;

    public final String payee;

    public final String reference;

    /**
     * The parameters are positional: installment follows status, and the chequing arguments follow
     * transactionId, so the order differs from the base constructor's. Swapping adjacent Strings,
     * such as payee and accountNumber, still compiles.
     */
    public TransactionPostedChequingDetails(org.threeten.bp.OffsetDateTime date,
                                            String dateText,
                                            org.threeten.bp.OffsetDateTime postedDate,
                                            String postedDateText,
                                            BigDecimal amount,
                                            TransactionType type,
                                            String description,
                                            String category,
                                            String merchant,
                                            String location,
                                            String cardNumber,
                                            String referenceNumber,
                                            String status,
                                            Integer installment,
                                            Boolean isCredit,
                                            Boolean isDisputable,
                                            Boolean isForeign,
                                            String transactionId,
                                            BigDecimal amount2,
                                            TransactionPostedChequingDetailsJO.FrequencyEnum frequency,
                                            String frequencyText,
                                            FundsMoveType fundsMoveType,
                                            String payee,
                                            String accountNumber,
                                            String reference,
                                            String currency,
                                            BigDecimal foreignAmount,
                                            String foreignCurrency,
                                            BigDecimal exchangeRate,
                                            BigDecimal fee) {
        super(date, dateText, postedDate, postedDateText, amount, type, description, category, merchant, location, cardNumber, referenceNumber, status, isCredit, isDisputable, isForeign, transactionId, currency, foreignAmount, foreignCurrency, exchangeRate, fee);
        // The base constructor receives type first; a null type still fails construction here.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.installment = installment;
        this.amount2 = amount2;
        this.frequency = frequency;
        this.fundsMoveType = fundsMoveType;
        this.payee = payee;
        this.accountNumber = accountNumber;
        this.reference = reference;
    }
}
