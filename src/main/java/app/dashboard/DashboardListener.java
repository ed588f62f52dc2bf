/*
 * Callbacks that dashboard card views and click handlers raise toward the presenter: item clicks
 * and load or retry requests by position, offer and upsell actions that carry a URL or an offer,
 * and content, banner and scroll events.
 */
package app.dashboard;

import app.ui.common.NavButton;
import e.a.a.f.goal.GoalData;
import com.garvolia.phoenix.api.swagger.models.OfferJO;

public interface DashboardListener {
    void onApplyClicked(String url);

    void onBannerShown();

    void onContentChanged();

    void onContentLoadFailed();

    void onDetailsRequested();

    void onGoalSelected(GoalData goalData);

    void onItemClicked(int position, DashboardCard dashboardCard, Object sharedElement);

    void onItemLoadRequested(int position);

    void onLearnMore(String url);

    void onOfferAction(OfferJO offerJO, NavButton navButton);

    void onRetry();

    void onScrollEnd();

    void retryItem(int position);

    void showMessage(String message);
}
