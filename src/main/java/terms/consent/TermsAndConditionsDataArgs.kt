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
