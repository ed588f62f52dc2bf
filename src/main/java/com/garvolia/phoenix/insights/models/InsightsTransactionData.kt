/*
 * Holds one account's chart data and an oldest date that defaults to one year before the object is
 * created.
 */
package com.garvolia.phoenix.insights.models

import org.threeten.bp.OffsetDateTime

data class InsightsTransactionData(
    val accountId: String,
    val chartData: InsightsChartData = InsightsChartData(),
    var oldestDate: OffsetDateTime = OffsetDateTime.now().minusYears(1))
