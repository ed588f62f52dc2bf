package terms.consent

import app.analytics.ScreenAppearAnalyticsData
import com.garvolia.phoenix.api.swagger.models.ConsentJO

/**
 * Terms screen data under the names the Kotlin screens pass: the title, header, download link,
 * checkbox label and button texts, the consent the screen records and its analytics. The checkbox
 * shows and the usual transition runs.
 */
fun TermsAndConditionsData(
    screenTitleResId: Int,
    headerResId: Int,
    contentLinkResId: Int?,
    checkboxLabelResId: Int?,
    ctaLabelResId: Int,
    consentCode: ConsentJO.CodeEnum,
    screenAnalytics: ScreenAppearAnalyticsData? = null
): TermsAndConditionsData = TermsAndConditionsData(
    screenTitleResId, headerResId, contentLinkResId, checkboxLabelResId, ctaLabelResId,
    true, consentCode, screenAnalytics, false, 0
)

/**
 * Terms screen data under the names the credit limit offer screen passes: the download link and its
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

/**
 * Terms screen data under the names the alert settings screen passes: the title, header, download
 * link, checkbox label and button texts and the consent the screen records. The checkbox shows.
 */
fun TermsAndConditionsData(title: Int, header: Int, downloadLink: Int, downloadCheckbox: Int, cta: Int,
                           consentCode: ConsentJO.CodeEnum): TermsAndConditionsData =
    TermsAndConditionsData(title, header, downloadLink, downloadCheckbox, cta, true, consentCode, null, false, 0)
