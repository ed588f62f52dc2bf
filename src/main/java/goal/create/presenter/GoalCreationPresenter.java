/*
 * Presents the goal-created screen on top of TwoFactorPresenter's view and error handling. Callers
 * set goalName and goalCategory before attachView with z true. goalId and accountId are read later
 * by GoalAccountMatchConsumer. On that first attach it tracks the screen, shows the name and
 * created state, and asks the image repository for the category's image. The result goes to
 * GoalImageStatusConsumer. loadGoalImage goes through createGoal to ExtensionsKt.loadGoalCategory
 * with this presenter, and getDataSource supplies the CreateGoalSuccessInteractor. Errors first
 * run the parent's onError, then switch the view back to content.
 */
package goal.create.presenter;

import android.annotation.SuppressLint;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.account.cache.AccountRepository;
import app.session2.LocalStore;
import app.secure.prefs.SettingsStore;
import app.transactions.goal.AccountImageInteractor;
import app.transactions.goal.GoalTransactionDataSource;
import app.dashboard.model.GoalCategory;
import app.network.interceptor.TwoFactorInterceptor;
import app.presenter.TwoFactorPresenter;
import app.session.LogoutCoordinator;

public final class GoalCreationPresenter extends TwoFactorPresenter<GoalCreationView> implements AccountImageInteractor {
    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analyticsManager;
    public final CreateGoalSuccessInteractor createGoalSuccessInteractor;
    /**
     * Must be non-null whenever attachView runs with z true, or an uninitialized-property
     * exception is thrown there.
     */
    public String goalName;
    /**
     * Written by GoalAccountMatchConsumer. It is null until a Success arrives, and becomes null
     * again when no account matches.
     */
    public AccountImageAndDataView.AccountData goalImage;
    /**
     * Its code is the only key sent to the image lookup in attachView.
     */
    public GoalCategory goalCategory;
    public String goalId;
    public final LocalStore localStore;
    /**
     * Compared against each account summary's id in GoalAccountMatchConsumer, which throws if it
     * is still null.
     */
    public String accountId;

    public GoalCreationPresenter(AccountRepository accountSummaryRepository, LocalStore localStore, AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor, CreateGoalSuccessInteractor createGoalSuccessInteractor) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(localStore, "localStore");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        Intrinsics.checkNotNullParameter(createGoalSuccessInteractor, "createGoalSuccessInteractor");
        this.accountSummaryRepository = accountSummaryRepository;
        this.localStore = localStore;
        this.analyticsManager = analyticsManager;
        this.createGoalSuccessInteractor = createGoalSuccessInteractor;
    }

    @Override // app.presenter.TwoFactorPresenter
    public void onError(int code, int subCode) {
        // The parent's handling runs first, so handleFailure sees whatever view state the parent
        // left.
        super.onError(code, subCode);
        handleFailure();
    }

    public GoalTransactionDataSource getGoalImageProvider() {
        // Returns the interactor typed as the interface, so callers reach only getImageSource and
        // fetchGoalImage.
        return this.createGoalSuccessInteractor;
    }

    @Override // app.presenter.TwoFactorPresenter
    public void attachView(GoalCreationView view, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view, z, z2);
        // With z false only the parent attach runs: no analytics, no name and no image lookup.
        if (z) {
            AnalyticsManager analyticsManager = this.analyticsManager;
            Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
            // Tracking happens before the goalName check, so it is recorded even when that check
            // then throws.
            analyticsManager.trackState(new ScreenAppearAnalyticsData("android:goals:goal created", "android:goals:goal created", "goals", null, null, null, 24));
            String name = this.goalName;
            if (name != null) {
                // The name goes to the view passed in, while the created state goes to getView(),
                // which is null-checked.
                view.showGoalName(name);
                GoalCreationView goalCreationView = (GoalCreationView) getView();
                if (goalCreationView != null) {
                    goalCreationView.showGoalCreated();
                }
                GoalTransactionDataSource interactor = this.createGoalSuccessInteractor;
                GoalCategory category = this.goalCategory;
                if (category != null) {
                    // The goal id is passed as null, so the lookup depends only on the category
                    // code. The returned subscription is discarded, and the Pair is handled by
                    // GoalImageStatusConsumer.
                    interactor.getImageSource().getGoalImage(null, category.code).subscribe(new GoalImageStatusConsumer(this));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("goalCategory");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("goalName");
                throw null;
            }
        }
    }

    @SuppressLint("CheckResult")
    public void createGoal(String goalId, String categoryName, Function2<? super Boolean, ? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(callback, "callback");
        app.util2.ExtensionsKt.loadGoalCategory(this, goalId, categoryName, callback);
    }

    public final void handleFailure() {
        // Does nothing without an attached view. Otherwise the view state is set before content is
        // shown.
        GoalCreationView goalCreationView = (GoalCreationView) getView();
        if (goalCreationView != null) {
            goalCreationView.setViewState(2);
            goalCreationView.showContent();
        }
    }

    /** The members of AccountImageInteractor, under its own names. */
    @Override
    public app.transactions.goal.GoalTransactionDataSource getDataSource() {
        // Returns the same object as getGoalImageProvider.
        return getGoalImageProvider();
    }

    @Override
    public void loadGoalImage(String goalId, String categoryName, kotlin.jvm.functions.Function2<? super Boolean, ? super String, kotlin.Unit> callback) {
        // Arguments keep their order, and the callback is handed on unchanged.
        createGoal(goalId, categoryName, callback);
    }
}
