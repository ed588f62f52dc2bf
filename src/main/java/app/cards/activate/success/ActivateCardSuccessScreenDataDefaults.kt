@file:JvmName("ActivateCardSuccessScreenDataDefaults")

package app.cards.activate.success

import app.analytics.ScreenAppearAnalyticsData

/**
 * The activation-success screen data under the names the activation code screen gives its parts,
 * with the class's defaults: no secondary call to action, and the link-account part shown.
 */
fun ActivateCardSuccessScreenData(
    titleRes: Int,
    headerRes: Int,
    bodyRes: Int,
    secondaryCtaRes: Int? = null,
    showSupportPlanLink: Boolean = true,
    primaryCtaRes: Int,
    primaryCtaAction: PrimaryCtaAction,
    screenAppear: ScreenAppearAnalyticsData?
): ActivateCardSuccessScreenData = ActivateCardSuccessScreenData(titleRes, headerRes, bodyRes, secondaryCtaRes,
    showSupportPlanLink, primaryCtaRes, primaryCtaAction, screenAppear, 0)
