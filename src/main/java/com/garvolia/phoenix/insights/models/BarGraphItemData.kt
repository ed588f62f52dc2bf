/*
 * One bar of the insights graph: its date range, category totals, label and divider flag.
 */
package com.garvolia.phoenix.insights.models

import app.util2.d
import org.threeten.bp.OffsetDateTime as j

data class BarGraphItemData(
    val startDate: j,
    val endDate: j,
    val category: InsightsChartDataCategory,
    val title: String,
    val showDivider: Boolean
) {
    fun getBarHeightPercent(maxAmountInCents: Long): Float {
       // Gives a fraction, not a percent: 2500 of 10000 yields 0.25, and a max of zero or below
       // yields 0.
       return if (maxAmountInCents > 0) category.totalAmount.toFloat() / maxAmountInCents else 0f
    }

    /**
     * Totals under 100 are passed as 0.0.
     */
    fun getFormattedAmountNoCents(): String = if (category.totalAmount < 100) d.a(0.0, false) else d.a(category.totalAmount, false)
}
