/*
 * Loads the signed-in customer's goal accounts and drives the goals overview screen through its
 * list, empty and error states. fetchGoals runs on the first attach and again after the
 * create-goal screen returns with result code 3. It queries accounts filtered to the goal product
 * type and rebuilds the shared goal map. It shows the list, then asks for each goal's image by
 * list position. Image lookups go through ExtensionsKt.loadGoalCategory with this presenter. The
 * same lookup is exposed under the AccountImageInteractor names, and getDataSource returns the
 * injected repository.
 */
package app.goal.overview;

import android.annotation.SuppressLint;

import ca.pcfinancial.bank.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ListEnvelopeAccountDetailsJO;

import app.analytics.ActionAnalyticsData;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.common.ui.ResourceProvider;
import e.a.a.f.goal.GoalListData;
import app.mvp.lifecycle.PresenterHost;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountsCall;
import app.network.result.ApiResult;
import app.presenter.BaseView;
import app.presenter.TwoFactorPresenter;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.transactions.goal.AccountImageInteractor;
import app.transactions.goal.GoalTransactionDataSource;
import app.util2.ExtensionsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the goals overview screen.
 */
public final class GoalsOverviewPresenter extends TwoFactorPresenter implements AccountImageInteractor {

    /**
     * Supplies the reusable accounts command that fetchGoals configures, and is returned as the
     * data source for image lookups.
     */
    public final GoalsRepository interactor;
    public final ResourceProvider resourceProvider;
    /**
     * Goal id to overview item, rebuilt on each non-empty successful fetch. The presenter keeps
     * the reference it was given, so any other holder of this map sees the refreshed contents.
     */
    public final Map<String, GoalListData> goalIdToOverviewItem;
    public final AnalyticsManager analyticsManager;

    public GoalsOverviewPresenter(
            GoalsRepository interactor,
            ResourceProvider resourceProvider,
            Map<String, GoalListData> goalIdToOverviewItem,
            AnalyticsManager analyticsManager,
            TwoFactorInterceptor twoFAInterceptor,
            SettingsStore preferencesStore,
            LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(goalIdToOverviewItem, "goalIdToOverviewItem");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.interactor = interactor;
        this.resourceProvider = resourceProvider;
        this.goalIdToOverviewItem = goalIdToOverviewItem;
        this.analyticsManager = analyticsManager;
    }

    public GoalTransactionDataSource getInteractor() {
        return interactor;
    }

    /**
     * Passes this presenter to the shared helper together with the arguments. The callback
     * receives a Boolean and a possibly null image URL string.
     */
    @SuppressLint("CheckResult")
    public void loadGoalCategory(String goalId, String categoryName,
            Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        ExtensionsKt.loadGoalCategory(this, goalId, categoryName, callback);
    }

    /**
     * Goals are fetched only on the first attach, so a re-attach keeps what the view already shows
     * instead of querying again.
     */
    @Override
    public void attachView(final BaseView v, boolean isFirstAttach, boolean isRetained) {
        Intrinsics.checkParameterIsNotNull(v, "view");
        super.attachView(v, isFirstAttach, isRetained);
        if (isFirstAttach) {
            fetchGoals();
        }
    }

    /**
     * Same first-attach rule as the BaseView overload, for hosts attached through PresenterHost.
     */
    @Override
    public void attachView(final PresenterHost v, final boolean isFirstAttach, final boolean isRestored) {
        Intrinsics.checkParameterIsNotNull(v, "view");
        super.attachView(v, isFirstAttach, isRestored);
        if (isFirstAttach) {
            fetchGoals();
        }
    }

    /**
     * The request's disposable is not kept, so the response is handled whenever it arrives. Each
     * step therefore re-reads getView and skips UI work when no view is attached.
     */
    @SuppressLint("CheckResult")
    public final void fetchGoals() {
        // Clears any list, empty or error state left from an earlier fetch before the new request
        // starts.
        GoalsOverviewView view = (GoalsOverviewView) getView();
        if (view != null) {
            view.hideErrorState();
            view.hideEmptyState();
            view.hideList();
            view.resetState();
        }

        // The command object is shared and mutable, so the goal product type is set again before
        // every toSingle call.
        AccountsCall accountsCommand = interactor.filterCommand;
        accountsCommand.setProductType(AccountDetailsJO.ProductTypeEnum.GOAL);
        accountsCommand.toSingle().subscribe(goalsResponse -> {
            if (goalsResponse instanceof ApiResult.Success) {
                ApiResult.Success asSuccess = (ApiResult.Success) goalsResponse;
                // A Success whose value is null skips this block and falls through to the error
                // state below, just as a non-Success result does.
                if (asSuccess.value != null) {
                    ListEnvelopeAccountDetailsJO value = (ListEnvelopeAccountDetailsJO) asSuccess.value;
                    // No goals means the get-started screen: it is tracked as a screen view and
                    // the empty state is shown.
                    if (value.getData().isEmpty()) {
                        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:goals:get started", "android:goals:get started", "goals", null, null, null, 24));
                        GoalsOverviewView view1 = (GoalsOverviewView) getView();
                        if (view1 != null) {
                            view1.hideErrorState();
                            view1.hideLoading();
                            view1.hideList();
                            view1.showEmptyState();
                        }
                    } else {
                        List<AccountDetailsJO> accountDetailsList = value.getData();
                        Intrinsics.checkExpressionValueIsNotNull(accountDetailsList, "goalsResponse.value.data");
                        // Clearing first drops goals that disappeared since the last fetch. Two
                        // accounts with the same goalId collapse to the later one, because put
                        // overwrites.
                        goalIdToOverviewItem.clear();

                        for (AccountDetailsJO accountDetails : accountDetailsList) {
                            ResourceProvider resourceProvider = this.resourceProvider;
                            Intrinsics.checkParameterIsNotNull(accountDetails, "$this$toGoalListDataForOverview");
                            Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
                            Intrinsics.checkParameterIsNotNull(accountDetails, "$this$getGoalFundingForOverview");
                            Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");

                            GoalListData item = ExtensionsKt.toGoalListDataForOverview(accountDetails,
                                    ExtensionsKt.getGoalFundingForOverview(accountDetails, resourceProvider, true, R.string.number_of_number_label),
                                    resourceProvider);
                            goalIdToOverviewItem.put(item.goalId, item);
                        }
                        // The list is a snapshot of the map values, and its order is the order the
                        // image updates use. That order depends on the iteration order of the
                        // injected map.
                        List<GoalListData> goals = CollectionsKt.toList(goalIdToOverviewItem.values());
                        GoalsOverviewView view1 = (GoalsOverviewView) getView();

                        if (view1 != null) {
                            view1.showGoals(goals);
                        }
                        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
                        analyticsManager.trackState(new ScreenAppearAnalyticsData("android:goals:overview", "android:goals:overview", "goals", null, null, null, 24));
                        GoalsOverviewView stateView = (GoalsOverviewView) getView();
                        if (stateView != null) {
                            stateView.hideErrorState();
                            stateView.hideEmptyState();
                            stateView.hideLoading();
                            stateView.showOverview();
                        }

                        // Each goal gets its position in goals, so the third goal's image update
                        // targets index 2.
                        int index = 0;
                        Iterator iterator = goals.iterator();
                        while(iterator.hasNext()) {
                            loadGoalFunding((GoalListData)iterator.next(), index++);
                        }

                    }
                    return;
                }
            }
            // Reached for every non-Success result and for a Success with a null value.
            GoalsOverviewView view2 = (GoalsOverviewView) getView();
            if (view2 != null) {
                view2.hideLoading();
                view2.hideEmptyState();
                view2.hideList();
                view2.showErrorState();
            }
        });
    }

    /**
     * Requests the goal's image by goal id and category name. When the callback fires, it replaces
     * the row at the given index.
     */
    public final void loadGoalFunding(final GoalListData goal, final int index) {
        String goalId = goal.goalId;
        String categoryName = goal.category.name();

        loadGoalCategory(goalId, categoryName, (isGoalImage, url) -> {
            // Builds an updated copy of the goal, passing whether url is non-null as one of its
            // fields. All other fields keep their values.
            GoalListData updated = GoalListData.copy$default(goal, null, null, null, null, null, false, null, null, url != null, null, null, 1759);
            GoalsOverviewView view = (GoalsOverviewView) getView();
            if (view != null) {
                view.updateGoalImageAt(updated, url, index);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Tracks the create-goal link click, then opens the next screen under request code 122.
     * onActivityResult matches that same code.
     */
    public final void onCreateGoalClicked() {
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        final HashMap payload = new HashMap();
        payload.put("cd.linkName", "create a goal");

        final ActionAnalyticsData actionAnalyticsData = new ActionAnalyticsData("linkClick", payload);
        analyticsManager.trackActionData(actionAnalyticsData);

        GoalsOverviewView view = (GoalsOverviewView) getView();
        if (view != null) {
            view.startActivityForResult2(122);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode) {
        super.onActivityResult(requestCode, resultCode);
        // A refetch happens only when request 122 returns result code 3. Other codes leave the
        // current list as it is.
        if (requestCode == 122) {
            if (resultCode == 3) {
              fetchGoals();
            }
        }
    }

    /** The members of AccountImageInteractor, under its own names. */
    @Override
    public app.transactions.goal.GoalTransactionDataSource getDataSource() {
        return getInteractor();
    }

    @Override
    public void loadGoalImage(String goalId, String categoryName, kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> callback) {
        loadGoalCategory(goalId, categoryName, callback);
    }
}
