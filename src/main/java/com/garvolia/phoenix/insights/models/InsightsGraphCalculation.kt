/*
 * Bundles one computed graph: its date range, largest amount, bar and header items, and category
 * totals.
 */
package com.garvolia.phoenix.insights.models

import org.threeten.bp.OffsetDateTime as j

data class InsightsGraphCalculation(
    val startDate: j,
    val endDate: j,
    val maxAmount: Long,
    val barData: List<BarGraphItemData>,
    val headerData: List<GraphItem>,
    val category: InsightsChartDataCategory
)
