/*
 * Groups chart data by month, week and day, each starting from an empty mutable map.
 */
package com.garvolia.phoenix.insights.models

data class InsightsChartData(
    var month: MonthChartDataGroup = MonthChartDataGroup(mutableMapOf()),
    val week: WeekChartDataGroup = WeekChartDataGroup(mutableMapOf()),
    val day: DayChartDataGroup = DayChartDataGroup(mutableMapOf())
)
