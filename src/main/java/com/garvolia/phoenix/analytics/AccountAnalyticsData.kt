package com.garvolia.phoenix.analytics

import app.analytics.ProductAndAccountAnalyticsData

/**
 * The product and account kinds a screen reports with its analytics, kept as the context data map
 * that ProductAndAccountAnalyticsData builds (cd.productName, cd.accountType).
 */
class AccountAnalyticsData(val data: ProductAndAccountAnalyticsData) {

    /** The context data sent with the screen or action. */
    val contextData: Map<String, String>
        get() = data.analyticsMap

    /** The kind of product reported: the product name where one was given, else the account kind. */
    val productType: String?
        get() = data.analyticsMap["cd.productName"] ?: data.analyticsMap["cd.accountType"]

    companion object {
        /** null when neither kind is known, so the screen reports none. */
        fun create(productType: String? = null, accountType: String? = null): AccountAnalyticsData? =
            if (productType == null && accountType == null) null
            else AccountAnalyticsData(ProductAndAccountAnalyticsData.CREATOR.create(productType, accountType))
    }
}
