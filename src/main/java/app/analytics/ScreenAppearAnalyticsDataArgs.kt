package app.analytics

/**
 * A screen-appear event built with the argument names the Kotlin screens use: the product type
 * and/or a context data map go into the event's extras. Positional calls keep reaching the
 * constructors.
 */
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

/**
 * ScreenAppearAnalyticsData under the field names the Interac screens pass by name: the view, the
 * journey step, the organisation (primary category), the flow (sub-category) and the product
 * (self-serve name). Those screens import it as ScreenAppearAnalyticsData.
 */
fun namedScreenAppearAnalyticsData(viewName: String, journeyStepName: String, organization: String, flow: String,
                                   product: String): ScreenAppearAnalyticsData =
    ScreenAppearAnalyticsData(viewName, journeyStepName, organization, flow, product, null, 0)

/** The same with the analytics back-ends' names, and extra data. */
fun namedScreenAppearAnalyticsData(sourceMaPageName: String, omniturePageName: String, webTrendsCategory: String,
                                   webTrendsSubCategory: String, webTrendsScreenName: String,
                                   extraData: Map<String, String>?): ScreenAppearAnalyticsData =
    ScreenAppearAnalyticsData(sourceMaPageName, omniturePageName, webTrendsCategory, webTrendsSubCategory,
        webTrendsScreenName, extraData, 0)
