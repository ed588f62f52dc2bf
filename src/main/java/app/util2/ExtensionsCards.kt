@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import app.analytics.ProductAndAccountAnalyticsData
import app.card.activate.flow.ReducedCardInfo
import app.profile.UserRole
import com.garvolia.phoenix.api.swagger.models.CardJO

/**
 * The card data that the analytics and the card screens carry.
 */

/** The card's product and kind of account, for analytics. */
fun getProductAccountAnalyticsData(card: CardJO): ProductAndAccountAnalyticsData {
    val map = HashMap<String, String>()
    card.productCode?.let { map["cd.productName"] = it.value }
    map["cd.accountType"] = card.getCardAccountType().getAnalyticsName()
    return ProductAndAccountAnalyticsData(map)
}

/** What the card screens keep of a card. Only the account's holder may change the mailing address. */
fun CardJO.toReducedCardInfo(context: Context): ReducedCardInfo {
    val role = toCardUserRole()
    return ReducedCardInfo(cardId ?: "", getCardDisplayName(context), maskedCardNumber ?: "", getImageDrawable(),
        role == UserRole.PRIMARY_CARD_HOLDER, accountId ?: "", getCardAccountType(), role)
}
