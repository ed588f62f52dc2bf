/*
 * Extends the CVC error view with progress, analytics, card and CVC details, card-reported and
 * replacement-sent displays; the lost-or-damaged presenter calls every one except showCardInfo.
 */
package app.cards.lostdamaged;

import app.analytics.ProductAndAccountAnalyticsData;
import app.card.activate.flow.CvcErrorView;

public interface LostOrDamagedView extends CvcErrorView {
    void setProgress(int i);

    void showAnalytics(ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void showCardInfo(String str, boolean z, int i, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void showCardReported();

    void showCvcInfo(String str, boolean z, String str2, int i, ProductAndAccountAnalyticsData productAndAccountAnalyticsData);

    void showReplacementSent();
}
