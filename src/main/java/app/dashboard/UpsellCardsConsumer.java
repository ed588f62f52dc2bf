/*
 * Receives the age-of-majority result and, when it is true, adds up to two upsell cards to the
 * presenter's items and the view, one for each eligibility flag set at construction. Each card
 * added also records a display screen state with the presenter's analytics manager. A false result
 * changes nothing.
 */
package app.dashboard;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import ca.pcfinancial.bank.R;
import app.util2.ExtensionsKt;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.List;

public final class UpsellCardsConsumer<T> implements Consumer<Boolean> {
    public final boolean chequingEligible;
    public final boolean pcmcEligible;
    public final DashboardPresenter presenter;

    public UpsellCardsConsumer(DashboardPresenter dashboardPresenter, boolean pcmcEligible, boolean chequingEligible) {
        this.presenter = dashboardPresenter;
        this.pcmcEligible = pcmcEligible;
        this.chequingEligible = chequingEligible;
    }

    @Override
    public final void accept(Boolean isAgeOfMajority) {
        // A false result, or both flags false, leaves items, the view and analytics untouched.
        if (isAgeOfMajority.booleanValue()) {
            if (this.pcmcEligible) {
                // Both cards share the promo and source query parameters and the same trailing
                // arguments. Only the icon, the strings, the target path and the analytics screen
                // name differ.
                DashboardUpSellCardData dashboardUpSellCardData = new DashboardUpSellCardData(null, R.drawable.ic_pcmc, R.string.dashboard_card_credit_upsell_title_01, R.string.dashboard_card_upsell_label, R.string.learn_more_label, R.string.dashboard_card_credit_upsell_cta, R.string.dashboard_card_credit_upsell_link, ExtensionsKt.buildUrlWithParams("https://secure.bank.example/en/my/applications/pcmc/introduction", MapsKt.mapOf(new Pair("promoCode", "11525"), new Pair("sourceCode", "DPL"))), R.string.dashboard_card_credit_upsell_title_01, R.string.dashboard_card_chequing_upsell_acct_cta, null, 1025);
                AnalyticsManager analyticsManager = this.presenter.analyticsManager;
                analyticsManager.trackState(new ScreenAppearAnalyticsData("android:pcmc:upsell:display", "android:pcmc:upsell:display", "upsell", "display", "upsell", null, 32));
                DashboardPresenter dashboardPresenter = this.presenter;
                List<DashboardCard> list = dashboardPresenter.items;
                // items is null before the first summary load and after detach; in that case the
                // card is not stored but is still shown on the view.
                if (list != null) {
                    list.add(dashboardUpSellCardData);
                }
                GoalsView goalsView = (GoalsView) dashboardPresenter.getView();
                if (goalsView != null) {
                    goalsView.showUpSellCard(dashboardUpSellCardData);
                }
            }
            // This check does not depend on the first flag: with both flags set, the credit card
            // is added before the chequing card in items.
            if (this.chequingEligible) {
                DashboardUpSellCardData dashboardUpSellCardData2 = new DashboardUpSellCardData(null, R.drawable.ic_phx, R.string.dashboard_card_chequing_title2, R.string.dashboard_card_chequing_upsell_label, R.string.learn_more_label, R.string.dashboard_card_chequing_upsell_cta, R.string.dashboard_card_chequing_upsell_url, ExtensionsKt.buildUrlWithParams("https://secure.bank.example/en/my/applications/individual/introduction", MapsKt.mapOf(new Pair("promoCode", "11525"), new Pair("sourceCode", "DPL"))), R.string.dashboard_card_chequing_upsell_title, R.string.dashboard_card_chequing_upsell_acct_cta, null, 1025);
                AnalyticsManager analyticsManager2 = this.presenter.analyticsManager;
                analyticsManager2.trackState(new ScreenAppearAnalyticsData("android:phx:upsell:display", "android:phx:upsell:display", "upsell", "display", "upsell", null, 32));
                DashboardPresenter dashboardPresenter2 = this.presenter;
                List<DashboardCard> list2 = dashboardPresenter2.items;
                if (list2 != null) {
                    list2.add(dashboardUpSellCardData2);
                }
                GoalsView goalsView2 = (GoalsView) dashboardPresenter2.getView();
                if (goalsView2 != null) {
                    goalsView2.showUpSellCard(dashboardUpSellCardData2);
                }
            }
        }
    }
}
