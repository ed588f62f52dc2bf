/*
 * Holds the details of one goal transaction. The shared transaction fields go to the
 * TransactionDetails base, and the goal's frequency, funds move type, title, description and
 * category are kept here. Only transferId can change after construction, since every other field
 * declared here is final.
 */
package app.transaction.details;

import app.dashboard.model.TransactionType;
import com.garvolia.phoenix.api.swagger.models.FundsMoveType;
import com.garvolia.phoenix.api.swagger.models.TransactionGoalDetailsJO;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionGoalDetails extends TransactionDetails {
    /**
     * Uses the goal payload's own FrequencyEnum, a different type from the posted chequing
     * payload's.
     */
    public final TransactionGoalDetailsJO.FrequencyEnum frequency;

    public final String goalCategory;

    public final String goalDescription;

    public final String goalTitle;

    /**
     * Nullable like the other goal fields; nothing here checks it.
     */
    public final FundsMoveType fundsMoveType;

    /**
     * The parameters are positional: the five goal arguments sit between transactionId and
     * currency, so their order differs from the base constructor's. Swapping two adjacent String
     * arguments, such as goalTitle and goalDescription, still compiles.
     */
    public TransactionGoalDetails(org.threeten.bp.OffsetDateTime date,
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
                                  Boolean isCredit,
                                  Boolean isDisputable,
                                  Boolean isForeign,
                                  String transactionId,
                                  TransactionGoalDetailsJO.FrequencyEnum frequency,
                                  FundsMoveType fundsMoveType,
                                  String goalTitle,
                                  String goalDescription,
                                  String goalCategory,
                                  String currency,
                                  BigDecimal foreignAmount,
                                  String foreignCurrency,
                                  BigDecimal exchangeRate,
                                  BigDecimal fee) {
        super(date, dateText, postedDate, postedDateText, amount, type, description, category, merchant, location, cardNumber, referenceNumber, status, isCredit, isDisputable, isForeign, transactionId, currency, foreignAmount, foreignCurrency, exchangeRate, fee);
        // The base constructor gets type before this check runs, because the super call must come
        // first; a null type still fails construction here.
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.frequency = frequency;
        this.fundsMoveType = fundsMoveType;
        this.goalTitle = goalTitle;
        this.goalDescription = goalDescription;
        this.goalCategory = goalCategory;
    }

    /** Id of the transfer behind the goal transaction (the payload's otherPartyId); repeating it needs one. */
    public String transferId;
}
