/*
 * Plain graph label that returns its text, which is empty by default.
 */
package com.garvolia.phoenix.insights.models

data class InsightsGraphItem(
    private val itemText: String = ""
) : GraphItem {
    override fun getText(): String = itemText
}
