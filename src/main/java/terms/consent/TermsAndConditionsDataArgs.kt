package terms.consent

import app.analytics.ScreenAppearAnalyticsData
import com.garvolia.phoenix.api.swagger.models.ConsentJO

/**
 * Terms-and-conditions screen data built with the argument names the Kotlin screens use; the
 * checkbox shows unless told otherwise and the screen keeps its transition.
 */
fun TermsAndConditionsData(actionBarTitleResId: Int,
                           headerResId: Int,
                           downloadLabelTnCResId: Int?,
                           checkBoxStringResId: Int?,
                           ctaTextResId: Int,
                           checkBoxVisible: Boolean? = true,
                           consentCode: ConsentJO.CodeEnum,
                           screenAnalytics: ScreenAppearAnalyticsData? = null,
                           shouldRemoveTransitionAnimation: Boolean = false): TermsAndConditionsData =
    TermsAndConditionsData(actionBarTitleResId, headerResId, downloadLabelTnCResId, checkBoxStringResId, ctaTextResId,
        checkBoxVisible, consentCode, screenAnalytics, shouldRemoveTransitionAnimation, 0)

/**
 * The same data under the names the credit limit offer screen passes: the download link and its
 * checkbox label, and showArrow for whether the checkbox row shows.
 */
fun TermsAndConditionsData(titleId: Int,
                           headerId: Int,
                           downloadLinkId: Int?,
                           downloadCheckBoxId: Int?,
                           ctaTextId: Int,
                           showArrow: Boolean,
                           type: ConsentJO.CodeEnum): TermsAndConditionsData =
    TermsAndConditionsData(titleId, headerId, downloadLinkId, downloadCheckBoxId, ctaTextId,
        showArrow, type, null, false, 0)
