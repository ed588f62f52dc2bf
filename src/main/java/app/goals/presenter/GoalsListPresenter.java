/*
 * Drives the goal list screen. When attachView runs with its first flag true, it publishes sort
 * options and takes the goal accounts from the account repository, sorted by nickname. It then
 * does one of three things: finishes at once, loads images from the goal details it already holds,
 * or fetches goal details first and lets AccountsLoadedConsumer load images. Image loading matches
 * each account to its details by goal id, gets a bind callback from the view, and requests the
 * image by category code. goalDetails and resourceProvider are shared with the consumer classes.
 */
package app.goals.presenter;

import android.graphics.Bitmap;

import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import app.common.ui.ResourceProvider;
import app.account.cache.AccountRepository;
import app.secure.prefs.SettingsStore;
import app.transactions.goal.GoalTransactionDataSource;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.request.AccountsCall;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import app.util2.ExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GoalsListPresenter extends TwoFactorPresenter<GoalsView> {
    public final AccountRepository accountSummaryRepository;
    public final GoalImageInteractor interactor;
    /**
     * Details from the account-details request. When the list is not empty, attachView skips that
     * request, and loadGoalImages looks up each account's category code here.
     */
    public ArrayList<AccountDetailsJO> goalDetails;
    public final ResourceProvider resourceProvider;
    /**
     * The goal whose image is bound as selected and which is reselected after image requests
     * start; null selects nothing.
     */
    public String selectedGoalId;
    /**
     * Decides which sort option is marked as chosen; null marks none of the three.
     */
    public SortOrder sortOrder;

    public GoalsListPresenter(AccountRepository accountRepository, GoalImageInteractor goalImageInteractor, ResourceProvider resourceProvider, ArrayList<AccountDetailsJO> arrayList, TwoFactorInterceptor twoFactorInterceptor, SettingsStore settingsStore, LogoutCoordinator logoutCoordinator) {
        super(twoFactorInterceptor, settingsStore, logoutCoordinator);
        Intrinsics.checkParameterIsNotNull(accountRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(goalImageInteractor, "interactor");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        Intrinsics.checkParameterIsNotNull(arrayList, "goalDetails");
        Intrinsics.checkParameterIsNotNull(twoFactorInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(settingsStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(logoutCoordinator, "sessionInteractor");
        this.accountSummaryRepository = accountRepository;
        this.interactor = goalImageInteractor;
        this.resourceProvider = resourceProvider;
        this.goalDetails = arrayList;
    }

    public final void updateSortOptions() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            // Each option is paired with whether it equals sortOrder. For example, LOWEST_AMOUNT
            // gives (OLDEST, false), (LOWEST_AMOUNT, true), (HIGHEST_AMOUNT, false).
            goalsView.showSortOptions(new Pair(SortOrder.OLDEST, Boolean.valueOf(this.sortOrder == SortOrder.OLDEST)), new Pair(SortOrder.LOWEST_AMOUNT, Boolean.valueOf(this.sortOrder == SortOrder.LOWEST_AMOUNT)), new Pair(SortOrder.HIGHEST_AMOUNT, Boolean.valueOf(this.sortOrder == SortOrder.HIGHEST_AMOUNT)));
        }
    }

    /**
     * Every load path ends here: hide progress and the empty message, show the goals and refresh
     * the toolbar. Without a view it does nothing.
     */
    public final void finishLoading() {
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.hideProgress();
            goalsView.showGoals();
            goalsView.hideEmptyMessage();
            goalsView.updateToolbar();
        }
    }

    public final void loadGoalImages(List<? extends AccountSummaryJO> list) {
        // Both lists are needed, because with no details no category code can be found. In either
        // case the view's images are left untouched.
        if (list.isEmpty() || this.goalDetails.isEmpty()) {
            return;
        }
        GoalsView goalsView = (GoalsView) getView();
        if (goalsView != null) {
            goalsView.clearGoalImages();
        }
        accounts:
        for (AccountSummaryJO accountSummaryJO : list) {
            GoalsView goalsView2 = (GoalsView) getView();
            String categoryCode = null;
            Function1<Bitmap, Unit> function1;
            // Without a view the bind callback is null, yet the image is still requested and
            // GoalImageCallback then drops it.
            if (goalsView2 != null) {
                String accountNickname = accountSummaryJO.getAccountNickname();
                Intrinsics.checkExpressionValueIsNotNull(accountNickname, "goalAccount.accountNickname");
                String goalId = accountSummaryJO.getGoalId();
                Intrinsics.checkExpressionValueIsNotNull(goalId, "goalAccount.goalId");
                function1 = goalsView2.bindGoalImage(accountNickname, goalId, Intrinsics.areEqual(this.selectedGoalId, (Object) accountSummaryJO.getGoalId()));
            } else {
                function1 = null;
            }
            String goalId2 = accountSummaryJO.getGoalId();
            Intrinsics.checkExpressionValueIsNotNull(goalId2, "goalAccount.goalId");
            String goalId3 = accountSummaryJO.getGoalId();
            Intrinsics.checkExpressionValueIsNotNull(goalId3, "goalAccount.goalId");
            // Scans for the first details entry with the same goal id; once its request is
            // started, control moves on to the next account.
            for (AccountDetailsJO accountDetailsJO : this.goalDetails) {
                if (Intrinsics.areEqual((Object) accountDetailsJO.getGoalId(), (Object) goalId3)) {
                    AccountDetailsJO.GoalCategoryCodeEnum goalCategoryCode = accountDetailsJO.getGoalCategoryCode();
                    GoalImageCallback goalImageCallback = new GoalImageCallback(function1);
                    GoalTransactionDataSource goalImageInteractor = this.interactor;
                    if (goalCategoryCode != null) {
                        categoryCode = goalCategoryCode.getValue();
                    }
                    // Each request is subscribed right away, so all image requests are started
                    // before selectGoal below. Their results arrive through GoalImageConsumer.
                    goalImageInteractor.getImageSource().getGoalImage(goalId2, categoryCode).subscribe(new GoalImageConsumer(this, goalImageCallback));
                    continue accounts;
                }
            }
            // Every goal account is expected to have matching goal details
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        String str2 = this.selectedGoalId;
        if (str2 != null) {
            GoalsView goalsView3 = (GoalsView) getView();
            if (goalsView3 != null) {
                goalsView3.selectGoal(str2);
            }
        }
    }

    @Override
    public void attachView(GoalsView goalsView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(goalsView, "view");
        super.attachView(goalsView, z, z2);
        // All loading depends on the first flag; when it is false, only the base attach runs.
        if (z) {
            updateSortOptions();
            List goalAccounts = CollectionsKt.sortedWith(ExtensionsKt.filterOnlyGoalsAccounts(this.accountSummaryRepository.getAccountSummaryList()), new AccountNicknameComparator());
            if (goalAccounts.isEmpty()) {
                finishLoading();
            } else if (!this.goalDetails.isEmpty()) {
                loadGoalImages(goalAccounts);
                finishLoading();
            } else {
                GoalsView goalsView2 = (GoalsView) getView();
                if (goalsView2 != null) {
                    goalsView2.showProgress();
                }
                AccountsCall accountsCall = this.interactor.accountsDetailsCommand;
                // The stored request is set to the goal product type before it runs. Image loading
                // and finishLoading then happen in AccountsLoadedConsumer.
                accountsCall.setProductType(AccountDetailsJO.ProductTypeEnum.GOAL);
                accountsCall.toSingle().subscribe(new AccountsLoadedConsumer(this, goalAccounts));
            }
        }
    }
}
