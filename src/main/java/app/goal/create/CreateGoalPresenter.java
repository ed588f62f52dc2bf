/*
 * Drives the create-goal screen: it tracks the screen, loads the user's eligible accounts into
 * list items, preselects the first one, and fetches the selected account's image through a
 * callback that the view triggers. The form values live in public mutable fields that
 * CreateGoalClickListener reads on submit. The response observers then call the static
 * onGoalCreated and onGoalPending helpers, which record analytics and open the result screen with
 * request code 123, the same code onActivityResult later matches. Every view call goes through
 * getView and is skipped while no view is attached.
 */
package app.goal.create;

import android.annotation.SuppressLint;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsState;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.GoalCategory;
import app.account.cache.AccountRepository;
import app.account.cache.ProfileImageRepository;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;
import e.a.a.f.accountslist.AccountsListItem;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The purpose of this class is allow the consumer to select account
 * from the list of their existing accounts.
 */
public final class CreateGoalPresenter extends TwoFactorPresenter<CreateGoalView> {
    public final GoalInteractor interactor;
    public final AccountRepository accountSummaryRepository;
    public final ProfileImageRepository profileImageRepository;
    public final LocalStore localStore;
    public final AnalyticsManager analyticsManager;
    /**
     * Rebuilt on each successful account load, and left as it was when a load fails.
     */
    public final ArrayList<AccountsListItem> accountItems = new ArrayList<>();
    /**
     * Form state read at submit: goalName and goalCategory must both be non-null for a request to
     * be sent, while targetAmount may stay null.
     */
    public String goalName;
    public GoalCategory goalCategory;
    public BigDecimal targetAmount;
    /**
     * Null until selectAccount runs; the click listener and the image fetch callback throw
     * UninitializedPropertyAccessException if they find it null.
     */
    public AccountImageAndDataView.AccountData selectedAccount;

    public CreateGoalPresenter(GoalInteractor interactor, AccountRepository accountSummaryRepository, ProfileImageRepository profileImageRepository,
                               LocalStore localStore, AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(profileImageRepository, "profileImageRepository");
        Intrinsics.checkParameterIsNotNull(localStore, "localStore");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        this.interactor = interactor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.profileImageRepository = profileImageRepository;
        this.localStore = localStore;
        this.analyticsManager = analyticsManager;
    }

    /**
     * The screen closes only while all three form fields are null. If any of them is set, the
     * pending message shows instead.
     */
    public final void refreshSubmitState() {
        if (this.goalName == null && this.goalCategory == null && this.targetAmount == null) {
            CreateGoalView view2 = getView();
            if (view2 != null) {
                view2.closeScreen();
            }
        } else {
            CreateGoalView view = getView();
            if (view != null) {
                view.showPendingMessage();
            }
        }
    }

    /**
     * The parent handler runs first in every case, and a missing view skips both setStep and
     * closeScreen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode) {
        super.onActivityResult(requestCode, resultCode);
        if (requestCode == 123 && resultCode == 2) {
            CreateGoalView view = getView();
            if (view != null) {
                view.setStep(3);
                view.closeScreen();
            }
        }
    }

    @Override
    public void attachView(CreateGoalView view, boolean isNewView, boolean isRestoring) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, isNewView, isRestoring);
        // Tracking and account loading run only for a new view, so reattaching an existing view
        // neither records a second screen appearance nor fetches the accounts again.
        if (isNewView) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:goals:new goal", "android:goals:new goal", "goals", null, null, null, 24));
            loadAccounts();
        }
    }

    /**
     * Resets the view to loading, then fetches account summaries. A Success with a non-null value
     * fills accountItems and shows the list, and any other reply, including a Success with null,
     * hides the list and shows the error view.
     */
    @SuppressLint("CheckResult")
    public final void loadAccounts() {
        CreateGoalView view = getView();
        if (view != null) {
            view.hideError();
            view.hideAccountList();
            view.showLoading();
        }
        this.accountSummaryRepository.fetchAccountSummaryList().subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                ApiResult response = (ApiResult) o;
                if (response instanceof ApiResult.Success) {
                    Object value = ((ApiResult.Success) response).value;
                    if (value != null) {
                        CreateGoalPresenter presenter = CreateGoalPresenter.this;

                        // Only the accounts returned by AppUtils.eligibleAccounts become list
                        // items, in the order that call returns them.
                        List<AccountSummaryJO> accounts = app.util.AppUtils.eligibleAccounts((List) value);
                        presenter.accountItems.clear();
                        for (AccountSummaryJO account : accounts) {
                            AccountImageAndDataView.AccountData accountImageAndData = app.util2.ExtensionsKt.summaryToImageAndViewData(account, presenter.localStore, presenter.accountSummaryRepository);
                            AccountsListItem accountsListItem = new AccountsListItem(accountImageAndData, false, 2);
                            // accountItems is cleared before the loop, so every successful
                            // load replaces whatever it held before.
                            presenter.accountItems.add(accountsListItem);
                        }
                        // firstOrNull gives null when accountItems is empty, for example when
                        // the reply holds no accounts, and then nothing is preselected.
                        AccountsListItem firstItem = CollectionsKt.firstOrNull(presenter.accountItems);
                        // The first item is preselected through selectAccount, so the view is also
                        // updated and given the image fetch callback.
                        AccountImageAndDataView.AccountData dt = firstItem != null ? firstItem.accountData : null;
                        if (dt != null) {
                            presenter.selectAccount(dt);
                        }

                        CreateGoalView view = presenter.getView();
                        if (view != null) {
                            view.hideError();
                            view.hideLoading();
                            view.showAccountList();
                        }
                        // Returning here keeps the error branch below for replies that are not a
                        // Success with a value.
                        return;
                    }
                }
                CreateGoalView view = getView();
                if (view != null) {
                    view.hideLoading();
                    view.hideAccountList();
                    view.showErrorView();
                }

            }
        });
    }

    /**
     * Stores the account first, so it is kept even when no view is attached. With a view, it shows
     * the account and passes a callback that fetches the account's image on demand.
     */
    public final void selectAccount(AccountImageAndDataView.AccountData account) {
        this.selectedAccount = account;
        CreateGoalView view = getView();
        if (view != null) {
            AccountImageAndDataView.AccountData accountData = this.selectedAccount;
            // This check throws when the account passed in was null.
            if (accountData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                throw null;
            }
            final class ImageFetchAction extends Lambda<Unit> implements Function0<Unit> {
                public ImageFetchAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    CreateGoalPresenter presenter = CreateGoalPresenter.this;
                    ProfileImageRepository profileImageRepository = presenter.profileImageRepository;
                    // The callback reads selectedAccount when it is invoked, not when it is
                    // created, so if another account is selected before the view calls it, the
                    // newer account's image is fetched.
                    AccountImageAndDataView.AccountData accountData = presenter.selectedAccount;
                    if (accountData != null) {
                        profileImageRepository.getImagesForInfo(accountData).subscribe(new ImageResponseObserver(presenter));
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("selectedAccount");
                    throw null;
                }
            }
            view.showSelectedAccount(accountData, new ImageFetchAction());
        }
    }

    /**
     * Sends an analytics event with the category code as subCategory1 and the target amount as
     * Units. For example, a null amount and a null category send "0" and "", and an amount of 1E+3
     * sends "1000" through toPlainString.
     */
    public final void trackEvent(AnalyticsState state) {
        BigDecimal bigDecimal = this.targetAmount;
        String amount = (bigDecimal == null ? BigDecimal.ZERO : bigDecimal).toPlainString();
        GoalCategory goalCategory = this.goalCategory;
        String subCat = goalCategory != null ? goalCategory.code : null;
        if (subCat == null) {
            subCat = "";
        }
        HashMap<String, Object> vars = new HashMap<>();
        vars.put("subCategory1", subCat);
        Intrinsics.checkExpressionValueIsNotNull(amount, "amount");
        vars.put("Units", amount);
        // The category code is also passed as the third argument, so an empty code goes there too.
        this.analyticsManager.trackWithAccountNumber(state, vars, subCat);
    }

    /**
     * trackEvent reads the presenter's own fields, not these arguments, so the recorded category
     * and amount are the ones currently in the form.
     */
    public static final void onGoalCreated(CreateGoalPresenter presenter, String goalId, String goalName, GoalCategory goalCategory, String accountId) {
        presenter.trackEvent(AnalyticsState.GOAL_SUCCESS_CREATE);

        CreateGoalView view = presenter.getView();
        if (view != null) {
            view.showGoalCreated(goalId, goalName, goalCategory, 123, accountId);
        }

    }

    /**
     * Used when the goal is not yet confirmed: the view gets the application id instead of a goal
     * id, with the same request code 123.
     */
    public static final void onGoalPending(CreateGoalPresenter presenter, String applicationId) {
        presenter.trackEvent(AnalyticsState.GOAL_PENDING_CREATE);

        CreateGoalView view = presenter.getView();
        if (view != null) {
            view.showGoalPendingScreen(applicationId, 123);
        }
    }
}
