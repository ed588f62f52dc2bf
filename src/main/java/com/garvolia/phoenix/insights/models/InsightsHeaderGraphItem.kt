/*
 * Header label for the graph that returns its text, which is empty by default.
 */
package com.garvolia.phoenix.insights.models

data class InsightsHeaderGraphItem(
    private val headerText: String = ""
) : GraphItem {
    override fun getText(): String = headerText
}
