/*
 * Turns the category names used by the API into enum constants and resolves each one to a drawable
 * icon and a label string.
 */
package app.dashboard.model

import android.content.Context
import androidx.annotation.StringRes
import ca.pcfinancial.bank.R
import java.util.Locale

enum class SpendingCategory(val apiName: String) {
    TRAVEL("TRAVEL"),
    RESTAURANTS_BARS("RESTAURANTS-BARS"),
    HOUSEHOLD_UTILITIES("HOUSEHOLD-UTILITIES"),
    ENTERTAINMENT("ENTERTAINMENT"),
    FOOD_GROCERIES("FOOD-GROCERIES"),
    SHOPPING("SHOPPING"),
    SERVICES_SUBSCRIPTIONS("SERVICES-SUBSCRIPTIONS"),
    TRANSPORTATION_CAR("TRANSPORTATION-CAR"),
    TAX_FEES("TAX-FEES"),
    HEALTHCARE_DRUG_STORES("HEALTHCARE-DRUG-STORES"),
    ATM_TRANSFERS("ATM-TRANSFERS"),
    MISCELLANEOUS("MISCELLANEOUS");

    companion object CategoryLookup {
        /**
         * Any name not matching a constant exactly, including null or different casing, becomes
         * MISCELLANEOUS.
         */
        fun fromApiName(apiName: String?): SpendingCategory =
            values().firstOrNull { it.apiName == apiName } ?: MISCELLANEOUS
    }

    fun getIconRes(context: Context) : Int {
        // The icon name is built from apiName. For example, "RESTAURANTS-BARS" becomes
        // "transaction_restaurants_bars_icon" after lowercasing and replacing dashes with
        // underscores.
        val iconName = "${"transaction_"}${apiName}${"_icon"}"
            .toLowerCase(Locale.ROOT)
            .replace("-", "_")

        // getIdentifier looks the drawable up by name at runtime and returns 0 when no drawable
        // has that name.
        val id = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        // A category without a matching drawable shows the generic other icon instead of failing.
        return if (id == 0) R.drawable.transaction_other_icon else id
    }

    @StringRes
    fun getLabelRes() = when (this) {
        TRAVEL -> R.string.travel_label
        RESTAURANTS_BARS -> R.string.restaurant_label
        HOUSEHOLD_UTILITIES -> R.string.household_label
        ENTERTAINMENT -> R.string.entertainment_label
        FOOD_GROCERIES -> R.string.food_label
        SHOPPING -> R.string.shopping_label
        SERVICES_SUBSCRIPTIONS -> R.string.service_label
        TRANSPORTATION_CAR -> R.string.transportation_label
        TAX_FEES -> R.string.taxes_label
        HEALTHCARE_DRUG_STORES -> R.string.healthcare_label
        ATM_TRANSFERS -> R.string.atm_label
        MISCELLANEOUS -> R.string.misc_label
    }
}
