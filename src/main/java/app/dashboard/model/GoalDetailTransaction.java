/*
 * Value object holding one goal transaction's display date, formatted amount and amount colour,
 * with equality and hashing over all three fields.
 */
package app.dashboard.model;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GoalDetailTransaction {
    public final String transactionDate;
    public final String formattedTransactionAmount;
    public final int transactionAmountColor;

    public GoalDetailTransaction(String transactionDate, String formattedTransactionAmount, int transactionAmountColor) {
        Intrinsics.checkParameterIsNotNull(transactionDate, "transactionDate");
        Intrinsics.checkParameterIsNotNull(formattedTransactionAmount, "formattedTransactionAmount");
        this.transactionDate = transactionDate;
        this.formattedTransactionAmount = formattedTransactionAmount;
        this.transactionAmountColor = transactionAmountColor;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same instance, or another GoalDetailTransaction whose date, amount
        // text and colour all match.
        if (this != other) {
            if (other instanceof GoalDetailTransaction) {
                GoalDetailTransaction transaction = (GoalDetailTransaction) other;
                if (Intrinsics.areEqual(this.transactionDate, transaction.transactionDate) && Intrinsics.areEqual(this.formattedTransactionAmount, transaction.formattedTransactionAmount) && this.transactionAmountColor == transaction.transactionAmountColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String date = this.transactionDate;
        int amountHash = 0;
        // Combines the hashes as (date * 31 + amount) * 31 + colour, for example date hash 1,
        // amount hash 2 and colour 3 give (31 + 2) * 31 + 3 = 1026; a null string contributes 0.
        int hashCode = (date != null ? date.hashCode() : 0) * 31;
        String amount = this.formattedTransactionAmount;
        if (amount != null) {
            amountHash = amount.hashCode();
        }
        return ((hashCode + amountHash) * 31) + this.transactionAmountColor;
    }

    @Override
    public String toString() {
        StringBuilder newBuilder = AppUtils.newBuilder("GoalDetailTransaction(transactionDate=");
        newBuilder.append(this.transactionDate);
        newBuilder.append(", formattedTransactionAmount=");
        newBuilder.append(this.formattedTransactionAmount);
        newBuilder.append(", transactionAmountColor=");
        return AppUtils.appendAndBuild(newBuilder, this.transactionAmountColor, ")");
    }
}
