@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.view.View
import com.garvolia.phoenix.api.swagger.models.PresentationJO
import com.garvolia.phoenix.ui.MarketingOfferView

/**
 * Marketing offer cards.
 */

/** The card template that the presentation names by its template code; null for a code the app does not know. */
fun View.toMarketingOfferTemplate(presentation: PresentationJO): MarketingOfferView.OfferType? {
    val code = presentation.templateCode?.trim()?.uppercase() ?: return null
    return MarketingOfferView.OfferType.values().firstOrNull { it.name == code }
}
