package app.analytics

/**
 * A screen-appear event built with the argument names the Kotlin screens use: the product type
 * and/or a context data map go into the event's extras. Positional calls keep reaching the
 * constructors, which need no defaults.
 */
// Positional calls that fit the class's own constructor go to the constructor.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.LowPriorityInOverloadResolution
fun ScreenAppearAnalyticsData(stateName: String,
                              pageName: String?,
                              primaryCategory: String?,
                              subCategory1: String? = null,
                              selfServeName: String? = null,
                              extras: Map<String, String>? = null,
                              productType: String? = null,
                              contextData: Map<String, String>? = null): ScreenAppearAnalyticsData {
    var all: Map<String, String>? = contextData ?: extras
    if (productType != null) {
        all = (all ?: emptyMap()) + ("cd.productType" to productType)
    }
    return ScreenAppearAnalyticsData(stateName, pageName, primaryCategory, subCategory1, selfServeName, all, 0)
}
