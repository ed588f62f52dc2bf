package app.analytics

/**
 * A screen-appear event built with the argument names the Kotlin screens use: the product type
 * and/or a context data map go into the event's extras. The map comes before the product type, so a
 * call in the constructor's own form (a map or null sixth) takes the constructor.
 */
fun ScreenAppearAnalyticsData(stateName: String,
                              pageName: String?,
                              primaryCategory: String?,
                              subCategory1: String? = null,
                              selfServeName: String? = null,
                              contextData: Map<String, String>? = null,
                              productType: String? = null): ScreenAppearAnalyticsData {
    var extras: Map<String, String>? = contextData
    if (productType != null) {
        extras = (contextData ?: emptyMap()) + ("cd.productType" to productType)
    }
    return ScreenAppearAnalyticsData(stateName, pageName, primaryCategory, subCategory1, selfServeName, extras)
}
