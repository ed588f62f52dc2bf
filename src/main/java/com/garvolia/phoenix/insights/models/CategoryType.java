/*
 * Turns a category kind plus an API name into an Android drawable resource id for its icon. MCC
 * names go through the spending-category lookup. OTHER names are compared with the string values
 * of the API's transaction types and resolved through the matching transaction type's icon.
 */
package com.garvolia.phoenix.insights.models;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.TransactionJO;

import app.dashboard.model.SpendingCategory;
import app.dashboard.model.TransactionType;

public enum CategoryType {
    MCC, OTHER;

    /**
     * Both arguments are null-checked first. The constant this is called on decides how name is
     * read, so one string can give different icons under MCC and OTHER.
     */
    public final int getImageId(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");

        switch (this) {
            case MCC:
                // The raw API name goes straight to the category lookup, and the icon comes from
                // whatever category that lookup returns.
                return SpendingCategory.CategoryLookup.fromApiName(name).getIconRes(context);
            // Each comparison is plain string equality against a TypeEnum's getValue() string,
            // tried in the order written, and is case-sensitive. For example, a name equal to
            // DEPOSIT's value yields the DEPOSIT icon, while a differently cased spelling falls
            // through to the default. The icon lookup gets null as its second argument.
            case OTHER:
                if (TransactionType.TransactionTypeMapper == null)
                    throw null;
                // Unknown transaction types fall back to the uncategorized icon
                return (Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.PURCHASE.getValue())
                        ? TransactionType.PURCHASE
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.DEPOSIT.getValue())
                        ? TransactionType.DEPOSIT
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.FEES.getValue())
                        ? TransactionType.FEES
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.INTEREST.getValue())
                        ? TransactionType.INTEREST
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.PAYMENT.getValue())
                        ? TransactionType.PAYMENT
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.REFUND.getValue())
                        ? TransactionType.REFUND
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.TRANSFER.getValue())
                        ? TransactionType.TRANSFER
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.UNCATEGORIZED.getValue())
                        ? TransactionType.UNCATEGORIZED
                        : Intrinsics.areEqual((Object) name, (Object) TransactionJO.TypeEnum.WITHDRAWAL.getValue())
                        ? TransactionType.WITHDRAWAL
                        : TransactionType.UNCATEGORIZED)
                        .getIconRes(context, null);

        }
        // Reached only if a constant has no case above, since both existing cases return.
        throw new NoWhenBranchMatchedException();
    }
}
