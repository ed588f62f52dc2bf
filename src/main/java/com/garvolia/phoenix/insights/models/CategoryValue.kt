/*
 * Running amount for one category, kept mutable so totals can accumulate in place.
 */
package com.garvolia.phoenix.insights.models

import app.util2.d

data class CategoryValue(
    val type: CategoryType,
    val displayName: String,
    var amount: Long
) {
    val formattedAmount: String
        get() = d.a(amount, true)
}
