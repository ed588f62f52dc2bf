/*
 * Adapts one goal transaction from the API into the list's TransactionLocalModel and derives each
 * display value from the wrapped response when it is asked for. isPending is true when the
 * response has no posted date, and getDate and getId use it to choose between the authorization
 * fields and the posted transaction fields. Amount color, amount text, description and placeholder
 * icon come from CollectionUtils helpers. Equality and hash code depend only on the wrapped
 * response.
 */
package app.goals.list;

import com.android.tools.r8.GeneratedOutlineSupport;
import android.content.Context;

import app.dashboard.model.CollectionUtils;
import app.dashboard.model.SpendingCategory;
import app.dashboard.model.TransactionType;
import app.transactions.model.TransactionLocalModel;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO;

import java.math.BigDecimal;

public final class GoalTransactionLocalModel implements TransactionLocalModel {
    public final TransactionGoalJO originalApiResponse;

    @Override
    public org.threeten.bp.OffsetDateTime getDate() {
        org.threeten.bp.OffsetDateTime date;
        // A pending transaction uses its authorized timestamp and a posted one uses its
        // transaction timestamp. The Kotlin check throws if the chosen field is null.
        if (this.isPending()) {
            date = this.originalApiResponse.getAuthorizedTimestamp();
            Intrinsics.checkExpressionValueIsNotNull(date, "originalApiResponse.authorizedTimestamp");
        } else {
            date = this.originalApiResponse.getTransactionTimestamp();
            Intrinsics.checkExpressionValueIsNotNull(date, "originalApiResponse.transactionTimestamp");
        }
        return date;
    }

    /**
     * Pending means the API has not set a posted date, and getDate and getId switch fields on this
     * flag.
     */
    public boolean isPending() {
        return originalApiResponse.getPostedDate() == null;
    }

    @Override
    public boolean equals(Object other) {
        // Two models are equal when they are the same object or when their responses are equal by
        // areEqual, which matches hashCode.
        if (this != other) {
            if (other instanceof GoalTransactionLocalModel) {
                GoalTransactionLocalModel model = (GoalTransactionLocalModel) other;
                if (Intrinsics.areEqual(this.originalApiResponse, model.originalApiResponse)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getPlaceholderImageId(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        TransactionGoalJO response = this.originalApiResponse;
        // The icon depends on the transaction status and a category looked up from a null API
        // name.
        return CollectionUtils.getStatus(response).getIconRes(context, SpendingCategory.CategoryLookup.fromApiName(null));
    }

    @Override
    public String getId() {
        String id;
        String expression;
        // This uses the same switch as getDate: the authorization id before posting and the
        // transaction id after, so a transaction's id is read from a different field once it
        // posts.
        if (this.isPending()) {
            id = this.originalApiResponse.getAuthTransactionId();
            expression = "originalApiResponse.authTransactionId";
        } else {
            id = this.originalApiResponse.getTransactionId();
            expression = "originalApiResponse.transactionId";
        }
        Intrinsics.checkExpressionValueIsNotNull(id, expression);
        return id;
    }

    @Override
    public String getFormattedDate() {
        return "";
    }

    @Override
    public int getAmountColor() {
        // A null signed final amount fails the Kotlin check before CollectionUtils is called.
        BigDecimal amount = this.originalApiResponse.getSignedFinalAmount();
        Intrinsics.checkExpressionValueIsNotNull(amount, "originalApiResponse.signedFinalAmount");
        return CollectionUtils.getAmountColor(amount);
    }

    @Override
    public String getDescription(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        TransactionGoalJO response = this.originalApiResponse;
        // Here pending comes from the status that CollectionUtils derives, not from isPending. It
        // is passed to buildDescription with the mapped chequing credit type and the raw
        // description.
        boolean pending = CollectionUtils.getStatus(response) == TransactionType.PENDING;
        String description = response.getDescription();
        String text = CollectionUtils.buildDescription(context, pending,
                TransactionType.TransactionTypeMapper.fromChequingCreditType(response.getType()), null, description);
        // A null description becomes an empty string, so callers never get null.
        return text == null ? "" : text;
    }

    @Override
    public String getAmountText() {
        BigDecimal amount = this.originalApiResponse.getSignedFinalAmount();
        Intrinsics.checkExpressionValueIsNotNull(amount, "originalApiResponse.signedFinalAmount");
        return CollectionUtils.formatAmount(amount, false);
    }


    @Override
    public int hashCode() {
        // The hash is null-safe and consistent with equals; since the constructor rejects null, 0
        // is only a fallback.
        return this.originalApiResponse != null ? this.originalApiResponse.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = GeneratedOutlineSupport.outline65("GoalTransactionLocalModel(originalApiResponse=");
        builder.append(this.originalApiResponse);
        builder.append(")");
        return builder.toString();
    }

    public GoalTransactionLocalModel(TransactionGoalJO originalApiResponse) {
        // A null response is rejected here, so every getter can dereference originalApiResponse.
        Intrinsics.checkParameterIsNotNull(originalApiResponse, "originalApiResponse");
        this.originalApiResponse = originalApiResponse;
    }

}
