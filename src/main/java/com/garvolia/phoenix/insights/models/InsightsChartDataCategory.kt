/*
 * Accumulates a grand total plus per-key category subtotals as amounts are added.
 */
package com.garvolia.phoenix.insights.models

data class InsightsChartDataCategory(
    var totalAmount: Long = 0,
    val categories: MutableMap<String, CategoryValue> = mutableMapOf()
) {
    fun addAmount(amount: Long, category: String, type: CategoryType, displayName: String) {
        totalAmount += amount
        var categoryData = categories[category]
        // The first amount for a key creates its entry, and later calls keep the stored type and
        // displayName.
        if (categoryData == null) {
            categoryData = CategoryValue(type, displayName, 0)
        }
        categories[category] = categoryData
        categoryData.amount += amount
    }
}
