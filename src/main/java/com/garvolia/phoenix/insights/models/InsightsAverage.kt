/*
 * Pairs an average amount with its percent value for display.
 */
package com.garvolia.phoenix.insights.models

import app.util2.d

data class InsightsAverage(
    val amount: Long,
    val percentValue: Float
) {
    val formattedAmount: String
        get() = d.a(amount, true)
}
