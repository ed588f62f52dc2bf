package app.analytics

/**
 * A screen-appear event built with the argument names the Kotlin screens use: the product type
 * and/or a context data map go into the event's extras.
 */
fun ScreenAppearAnalyticsData(stateName: String,
                              pageName: String?,
                              primaryCategory: String?,
                              subCategory1: String? = null,
                              selfServeName: String? = null,
                              productType: String? = null,
                              contextData: Map<String, String>? = null): ScreenAppearAnalyticsData {
    var extras: Map<String, String>? = contextData
    if (productType != null) {
        extras = (contextData ?: emptyMap()) + ("cd.productType" to productType)
    }
    return ScreenAppearAnalyticsData(stateName, pageName, primaryCategory, subCategory1, selfServeName, extras)
}
