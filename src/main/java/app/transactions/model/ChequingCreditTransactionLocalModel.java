/*
 * Adapts one chequing credit transaction from the API to the display contract the transaction list
 * uses: id, date, description, amount text and colour, and placeholder icon. Pending status, from
 * isPending, picks both the timestamp getDate returns and the id getId returns, so the two switch
 * together once the transaction posts. The isCredit flag steers amount colour and is passed to the
 * amount formatter, and isForDispute switches the date label to one that includes the time. All
 * three fields take part in equals and hashCode, which gives the wrapper value semantics.
 */
package app.transactions.model;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO;

import app.dashboard.model.CollectionUtils;
import app.dashboard.model.DateFormattingKt;
import app.dashboard.model.SpendingCategory;
import app.dashboard.model.TransactionType;
import app.util.AppUtils;

import org.threeten.bp.OffsetDateTime;

import java.math.BigDecimal;

public final class ChequingCreditTransactionLocalModel implements TransactionLocalModel {
    /**
     * Held as-is. Every getter reads from it on each call, so nothing is cached.
     */
    public final TransactionChequingCreditJO originalApiResponse;
    /**
     * When true, getAmountColor uses the credit colour rule, and the flag is passed through to
     * CollectionUtils.formatAmount.
     */
    public final boolean isCredit;
    /**
     * Read only by getFormattedDate, where true selects the date-and-time label.
     */
    public final boolean isForDispute;

    public ChequingCreditTransactionLocalModel(TransactionChequingCreditJO originalApiResponse, boolean isCredit, boolean isForDispute) {
        // A null response is rejected at construction, so the getters can read it without checks.
        Intrinsics.checkNotNullParameter(originalApiResponse, "originalApiResponse");
        this.originalApiResponse = originalApiResponse;
        this.isCredit = isCredit;
        this.isForDispute = isForDispute;
    }

    /**
     * Pending transactions are dated by their authorization timestamp and posted ones by their
     * transaction timestamp. If the chosen value is null, the Kotlin check throws an
     * IllegalStateException rather than returning null.
     */
    @Override
    public OffsetDateTime getDate() {
        OffsetDateTime date2;
        if (isPending()) {
            date2 = this.originalApiResponse.getAuthorizedTimestamp();
            Intrinsics.checkExpressionValueIsNotNull(date2, "originalApiResponse.authorizedTimestamp");
        } else {
            date2 = this.originalApiResponse.getTransactionTimestamp();
            Intrinsics.checkExpressionValueIsNotNull(date2, "originalApiResponse.transactionTimestamp");
        }
        return date2;
    }

    /**
     * The icon resource comes from the transaction type. That type picks it for the spending
     * category looked up from the merchant category group code. The second context check repeats
     * the first.
     */
    @Override
    public int getPlaceholderImageId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TransactionChequingCreditJO $this$getTransactionPlaceholderImageId$iv = this.originalApiResponse;
        Intrinsics.checkNotNullParameter($this$getTransactionPlaceholderImageId$iv, "$this$getTransactionPlaceholderImageId");
        Intrinsics.checkNotNullParameter(context, "context");
        return CollectionUtils.getTransactionType($this$getTransactionPlaceholderImageId$iv).getIconRes(context, SpendingCategory.CategoryLookup.fromApiName($this$getTransactionPlaceholderImageId$iv.getMerchantCategoryGroupCode()));
    }

    /**
     * A pending transaction is keyed by its authorization id and a posted one by its transaction
     * id, so the id of one transaction changes when it posts. A null id makes the check throw.
     */
    @Override
    public String getId() {
        String id;
        String message;
        if (isPending()) {
            id = this.originalApiResponse.getAuthTransactionId();
            message = "originalApiResponse.authTransactionId";
        } else {
            id = this.originalApiResponse.getTransactionId();
            message = "originalApiResponse.transactionId";
        }
        Intrinsics.checkExpressionValueIsNotNull(id, message);
        return id;
    }

    /**
     * For non-credit accounts, the colour rule is left to CollectionUtils. For credit, a positive
     * signed amount shows black, and zero or a negative amount shows green: 25.00 gives black,
     * while -25.00 and 0.00 give green.
     */
    @Override
    public int getAmountColor() {
        int i;
        if (!this.isCredit) {
            return CollectionUtils.getAmountColor(getSignedFinalAmount());
        }
        // compareTo is used rather than equals because it ignores scale: 0.00 compares equal to
        // BigDecimal.ZERO, but equals would report them as different.
        if (getSignedFinalAmount().compareTo(BigDecimal.ZERO) > 0) {
            i = R.color.black;
        } else {
            i = R.color.all_good_green;
        }
        return i;
    }

    @Override
    public String getAmountText() {
        return CollectionUtils.formatAmount(getSignedFinalAmount(), this.isCredit);
    }

    /**
     * Returns the API's signed amount unchanged. Both getAmountColor and getAmountText read it
     * through here, so a null amount fails the same way in each.
     */
    public BigDecimal getSignedFinalAmount() {
        BigDecimal signedFinalAmount = this.originalApiResponse.getSignedFinalAmount();
        Intrinsics.checkExpressionValueIsNotNull(signedFinalAmount, "originalApiResponse.signedFinalAmount");
        return signedFinalAmount;
    }

    // A transaction without a posted date is still pending.
    public boolean isPending() {
        return this.originalApiResponse.getPostedDate() == null;
    }

    @Override
    public String getDescription(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TransactionChequingCreditJO $this$getDescription$iv = this.originalApiResponse;
        Intrinsics.checkNotNullParameter($this$getDescription$iv, "$this$getDescription");
        Intrinsics.checkNotNullParameter(context, "context");
        // The pending flag passed here comes from the type mapping in CollectionUtils, not from
        // isPending. The raw API type is translated through TransactionTypeMapper before it is
        // combined with the merchant name and description.
        String description = CollectionUtils.buildDescription(context, CollectionUtils.getTransactionType($this$getDescription$iv) == TransactionType.PENDING, TransactionType.TransactionTypeMapper.fromChequingCreditType($this$getDescription$iv.getType()), $this$getDescription$iv.getMerchantName(), $this$getDescription$iv.getDescription());
        // A null result becomes an empty string, so this method never returns null.
        return description == null ? "" : description;
    }

    @Override
    public String getFormattedDate() {
        // Both branches format getDate(), so the choice between the pending and posted timestamp
        // carries into the label.
        return this.isForDispute ? DateFormattingKt.formatAsDateAndTimeLabel(getDate(), null, 1) : DateFormattingKt.formatLocalTimeAsLabel(getDate(), null, 1);
    }

    @Override
    public boolean equals(Object p1) {
        // Reference equality returns true at once. Otherwise the other object must be of this
        // class and match on all three fields.
        if (this != p1) {
            if (p1 instanceof ChequingCreditTransactionLocalModel) {
                ChequingCreditTransactionLocalModel chequingCreditTransactionLocalModel = (ChequingCreditTransactionLocalModel) p1;
                if (Intrinsics.areEqual(this.originalApiResponse, chequingCreditTransactionLocalModel.originalApiResponse) && this.isCredit == chequingCreditTransactionLocalModel.isCredit && this.isForDispute == chequingCreditTransactionLocalModel.isForDispute) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 1;
        // Combines the three fields with the usual 31 multiplier, booleans counting as 1 or 0. A
        // response hash of 10 with isCredit true and isForDispute false gives (10*31+1)*31+0 =
        // 9641.
        int hashCode = ((this.originalApiResponse != null ? this.originalApiResponse.hashCode() : 0) * 31) + (this.isCredit ? 1 : 0);
        if (!this.isForDispute) {
            i = 0;
        }
        return (hashCode * 31) + i;
    }

    @Override
    public String toString() {
        // Prints as ChequingCreditTransactionLocalModel(originalApiResponse=..., isCredit=...,
        // isForDispute=...).
        return AppUtils.finishBuilder(AppUtils.startBuilder("ChequingCreditTransactionLocalModel(originalApiResponse=").append(this.originalApiResponse)
                .append(", isCredit=").append(this.isCredit).append(", isForDispute="), String.valueOf(this.isForDispute), ")");
    }
}
