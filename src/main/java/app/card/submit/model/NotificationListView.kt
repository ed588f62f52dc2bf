package app.card.submit.model

import app.analytics.ProductAndAccountAnalyticsData
import app.card.activate.flow.ConfirmCardInfoScreenData
import app.card.activate.flow.ReducedCardInfo

/**
 * The confirm-card screen's content as the card detail screen names its parts: the toolbar title,
 * the header, the body, the card and the button's text, with the card's analytics data.
 */
fun NotificationListView(
    titleResId: Int,
    headerResId: Int,
    bodyResId: Int,
    cardInfo: ReducedCardInfo,
    buttonTitleId: Int,
    analyticsData: ProductAndAccountAnalyticsData?
) = ConfirmCardInfoScreenData(titleResId, headerResId, bodyResId, cardInfo, buttonTitleId, analyticsData)
