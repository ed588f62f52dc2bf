/*
 * Bundles one chequing transaction's display data as an immutable value: merchant name,
 * description, type, pre-formatted amount text, merchant category code and an int amount color.
 * Equality, hashing and the string form all use the same six fields in constructor order. Two
 * transactions are equal only when every field matches, color included.
 */
package app.dashboard.model;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardChequingTransaction {
    public final String description;
    /**
     * Already-formatted text, so equality compares strings: "5.00" and "5.0" count as different
     * amounts.
     */
    public final String formattedTransactionAmount;
    public final String merchantCategoryGroupCode;
    public final String merchantName;
    public final int transactionAmountColor;
    public final TransactionType transactionType;

    /**
     * merchantName and description skip the null checks and may be null. The other three
     * references are checked before any field is set, so a null one throws before anything is
     * assigned.
     */
    public DashboardChequingTransaction(String merchantName, String description, TransactionType transactionType, String formattedTransactionAmount, String merchantCategoryGroupCode, int transactionAmountColor) {
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Intrinsics.checkNotNullParameter(formattedTransactionAmount, "formattedTransactionAmount");
        Intrinsics.checkNotNullParameter(merchantCategoryGroupCode, "merchantCategoryGroupCode");
        this.merchantName = merchantName;
        this.description = description;
        this.transactionType = transactionType;
        this.formattedTransactionAmount = formattedTransactionAmount;
        this.merchantCategoryGroupCode = merchantCategoryGroupCode;
        this.transactionAmountColor = transactionAmountColor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DashboardChequingTransaction) {
                DashboardChequingTransaction dashboardChequingTransaction = (DashboardChequingTransaction) obj;
                // areEqual lets two null merchant names or descriptions count as equal; the int
                // color is compared with ==.
                if (Intrinsics.areEqual((Object) this.merchantName, (Object) dashboardChequingTransaction.merchantName) && Intrinsics.areEqual((Object) this.description, (Object) dashboardChequingTransaction.description) && Intrinsics.areEqual(this.transactionType, dashboardChequingTransaction.transactionType) && Intrinsics.areEqual((Object) this.formattedTransactionAmount, (Object) dashboardChequingTransaction.formattedTransactionAmount) && Intrinsics.areEqual((Object) this.merchantCategoryGroupCode, (Object) dashboardChequingTransaction.merchantCategoryGroupCode) && this.transactionAmountColor == dashboardChequingTransaction.transactionAmountColor) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String merchantName = this.merchantName;
        // Each step multiplies by 31 before adding the next field's hash. A null field adds 0.
        int withMerchantName = (merchantName != null ? merchantName.hashCode() : 0) * 31;
        String description = this.description;
        int withDescription = (withMerchantName + (description != null ? description.hashCode() : 0)) * 31;
        TransactionType transactionType = this.transactionType;
        int withType = (withDescription + (transactionType != null ? transactionType.hashCode() : 0)) * 31;
        String formattedTransactionAmount = this.formattedTransactionAmount;
        int withAmount = (withType + (formattedTransactionAmount != null ? formattedTransactionAmount.hashCode() : 0)) * 31;
        String merchantCategoryGroupCode = this.merchantCategoryGroupCode;
        // The color is added last without a multiplier, so two transactions that differ only in
        // color, 1 versus 2, get hashes that differ by exactly 1.
        return ((withAmount + (merchantCategoryGroupCode != null ? merchantCategoryGroupCode.hashCode() : 0)) * 31) + this.transactionAmountColor;
    }

    @Override
    public String toString() {
        // Produces "DashboardChequingTransaction(merchantName=…, …, transactionAmountColor=…)",
        // with null fields printed as "null" by StringBuilder.
        StringBuilder builder = AppUtils.newBuilder("DashboardChequingTransaction(merchantName=");
        builder.append(this.merchantName);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", transactionType=");
        builder.append(this.transactionType);
        builder.append(", formattedTransactionAmount=");
        builder.append(this.formattedTransactionAmount);
        builder.append(", merchantCategoryGroupCode=");
        builder.append(this.merchantCategoryGroupCode);
        builder.append(", transactionAmountColor=");
        // The int color and the closing parenthesis go to appendIntAndBuild to finish the string.
        return AppUtils.appendIntAndBuild(builder, this.transactionAmountColor, ")");
    }
}
