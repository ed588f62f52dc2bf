package app.analytics

/**
 * ScreenAppearAnalyticsData under the field names the Interac screens pass by name: the view, the
 * journey step, the organisation (primary category), the flow (sub-category) and the product
 * (self-serve name).
 */
// Positional calls that fit the class's own constructor go to the constructor.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.LowPriorityInOverloadResolution
fun ScreenAppearAnalyticsData(viewName: String, journeyStepName: String, organization: String, flow: String,
                              product: String): ScreenAppearAnalyticsData =
    ScreenAppearAnalyticsData(viewName, journeyStepName, organization, flow, product, null, 0)

/** The same with the analytics back-ends' names, and extra data. */
fun ScreenAppearAnalyticsData(sourceMaPageName: String, omniturePageName: String, webTrendsCategory: String,
                              webTrendsSubCategory: String, webTrendsScreenName: String,
                              extraData: HashMap<String, String>?): ScreenAppearAnalyticsData =
    ScreenAppearAnalyticsData(sourceMaPageName, omniturePageName, webTrendsCategory, webTrendsSubCategory,
        webTrendsScreenName, extraData, 0)
