/*
 * Converts transaction types from three API models into one enum and picks the icon to show for a
 * transaction. The three companion overloads share a name and differ only in parameter type, so
 * the compiler picks one from the static type of the argument. getIconRes builds a drawable name
 * from either a spending category or the type itself, with the same naming and fallback as
 * SpendingCategory.getIconRes.
 */
package app.dashboard.model

import android.content.Context
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.api.swagger.models.TransactionChequingCreditJO
import com.garvolia.phoenix.api.swagger.models.TransactionGoalJO
import com.garvolia.phoenix.api.swagger.models.TransactionTypeJO
import java.util.Locale

enum class TransactionType(val apiName: String) {
    PURCHASE("PURCHASE"),
    REFUND("REFUND"),
    PAYMENT("PAYMENT"),
    WITHDRAWAL("WITHDRAWAL"),
    DEPOSIT("DEPOSIT"),
    TRANSFER("TRANSFER"),
    FEES("FEES"),
    INTEREST("INTEREST"),
    PENDING("PENDING"),
    UNCATEGORIZED("UNCATEGORIZED");

    companion object TransactionTypeMapper {
        /**
         * A null type, or any constant without its own branch, maps to UNCATEGORIZED.
         */
        fun fromChequingCreditType(type: TransactionChequingCreditJO.TypeEnum?) : TransactionType {
            return when(type) {
                TransactionChequingCreditJO.TypeEnum.PURCHASE -> PURCHASE
                TransactionChequingCreditJO.TypeEnum.REFUND -> REFUND
                TransactionChequingCreditJO.TypeEnum.PAYMENT -> PAYMENT
                TransactionChequingCreditJO.TypeEnum.WITHDRAWAL -> WITHDRAWAL
                TransactionChequingCreditJO.TypeEnum.DEPOSIT -> DEPOSIT
                TransactionChequingCreditJO.TypeEnum.TRANSFER -> TRANSFER
                TransactionChequingCreditJO.TypeEnum.FEES -> FEES
                TransactionChequingCreditJO.TypeEnum.INTEREST -> INTEREST
                TransactionChequingCreditJO.TypeEnum.UNCATEGORIZED -> UNCATEGORIZED
                else -> UNCATEGORIZED
            }
        }
        /**
         * Same mapping for the general transaction type model; null also gives UNCATEGORIZED.
         */
        fun fromChequingCreditType(type: TransactionTypeJO.TypeEnum?) : TransactionType {
            return when(type) {
                TransactionTypeJO.TypeEnum.PURCHASE -> PURCHASE
                TransactionTypeJO.TypeEnum.REFUND -> REFUND
                TransactionTypeJO.TypeEnum.PAYMENT -> PAYMENT
                TransactionTypeJO.TypeEnum.WITHDRAWAL -> WITHDRAWAL
                TransactionTypeJO.TypeEnum.DEPOSIT -> DEPOSIT
                TransactionTypeJO.TypeEnum.TRANSFER -> TRANSFER
                TransactionTypeJO.TypeEnum.FEES -> FEES
                TransactionTypeJO.TypeEnum.INTEREST -> INTEREST
                TransactionTypeJO.TypeEnum.UNCATEGORIZED -> UNCATEGORIZED
                else -> UNCATEGORIZED
            }
        }

        /**
         * Same mapping for the goal transaction model; null also gives UNCATEGORIZED.
         */
        fun fromChequingCreditType(type: TransactionGoalJO.TypeEnum?) : TransactionType {
            return when(type) {
                TransactionGoalJO.TypeEnum.PURCHASE -> PURCHASE
                TransactionGoalJO.TypeEnum.REFUND -> REFUND
                TransactionGoalJO.TypeEnum.PAYMENT -> PAYMENT
                TransactionGoalJO.TypeEnum.WITHDRAWAL -> WITHDRAWAL
                TransactionGoalJO.TypeEnum.DEPOSIT -> DEPOSIT
                TransactionGoalJO.TypeEnum.TRANSFER -> TRANSFER
                TransactionGoalJO.TypeEnum.FEES -> FEES
                TransactionGoalJO.TypeEnum.INTEREST -> INTEREST
                TransactionGoalJO.TypeEnum.UNCATEGORIZED -> UNCATEGORIZED
                else -> UNCATEGORIZED
            }
        }
    }

    fun getIconRes(context: Context, category: SpendingCategory? /* only for purchases and refunds */) : Int {
        // Branch order decides the name. A PURCHASE with category FOOD_GROCERIES uses
        // "FOOD-GROCERIES". A PURCHASE with a null category falls through to its own "PURCHASE".
        // FEES always uses "TAX-FEES", and INTEREST and UNCATEGORIZED share "MISCELLANEOUS".
        val categoryOrTypeApiName = when {
            category != null && (this == PURCHASE || this == REFUND) -> {
                category.apiName
            }
            this == FEES -> {
                SpendingCategory.TAX_FEES.apiName
            }
            this == INTEREST || this == UNCATEGORIZED -> {
                SpendingCategory.MISCELLANEOUS.apiName
            }
            else -> apiName
        }

        // For example, FEES gives "transaction_tax_fees_icon" and DEPOSIT gives
        // "transaction_deposit_icon".
        val iconName = "${"transaction_"}${categoryOrTypeApiName}${"_icon"}"
            .toLowerCase(Locale.ROOT)
            .replace("-", "_")

        val id = context.resources.getIdentifier(iconName, "drawable", context.packageName)

        // getIdentifier returns 0 for a missing drawable, so types without their own icon use the
        // generic one.
        return if (id == 0) R.drawable.transaction_other_icon else id
    }
}
