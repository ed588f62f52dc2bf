/*
 * The view contract that a dashboard presenter drives. It adds goal, card, balance, dialog,
 * loading and error display calls to the PresenterHost and OfferView contracts it extends.
 */
package app.dashboard;

import app.mvp.lifecycle.PresenterHost;
import app.profile.offer.OfferView;
import e.a.a.f.goal.GoalData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.math.BigDecimal;
import java.util.List;

public interface GoalsView extends PresenterHost, OfferView {
    void clearGoals();

    void collapseGoals();

    void dismissDialog();

    void hideError();

    void hideLoading();

    void hideProgress();

    void navigateBack();

    void openGoal(GoalData goalData);

    void openSettings();

    void refreshBalances();

    void runWhenReady(Function0<Unit> action);

    void scrollToPosition(int position);

    void scrollToTop();

    void showAction(Function0<Unit> action);

    void showAllGoals();

    void showCardDetail(OfferCardData offerCardData);

    /**
     * RefreshDashboardAction passes two ControllerCleanupAction instances here, one built with 0
     * and one with 1.
     */
    void showChoiceDialog(Function0<Unit> firstAction, Function0<Unit> secondAction);

    void showCustomerLoading();

    void showDashboardHeader();

    void showDebitCard();

    void showEmptyState();

    void showErrorRes(int errorResId);

    /**
     * Takes the full list of cards to display, of any DashboardCard subtype.
     */
    void showGoals(List<? extends DashboardCard> cards);

    void showGoalsContent();

    void showGoalsError();

    void showLoading();

    void showLoadingItems();

    void showMessage(int messageResId, String message);

    void showNoGoals();

    void showOnboarding();

    void showOverview();

    void showPromotion();

    void showRetry();

    void showRetryButton();

    void showSavingsTotal();

    void showSnackbar();

    void showStatusRes(int statusResId);

    void showSubtitle(String subtitle);

    void showTitle(String title);

    /**
     * SwipeGestureListener passes the sum of account, additional-user and goal balances here.
     */
    void showTotalBalance(BigDecimal totalBalance);

    void showUpSellCard(DashboardUpSellCardData upSellCardData);

    void hideBalances();

    void showAddGoalButton();
}
