package app.analytics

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
