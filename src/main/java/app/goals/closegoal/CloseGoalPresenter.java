/*
 * Runs the close-goal screen. On a resumed attach it tracks the screen and stops with a
 * zero-amount error when the goal holds no funds; otherwise it shows the parent account, a lazy
 * image loader and the amount. closeGoal sends the close request. When the server reports
 * remaining funds, a one-time transfer of the whole balance to the parent account is scheduled,
 * and on its success the close is retried once. closeGoalData is shared by every step and must be
 * assigned before the first resumed attach or close, or reading it throws an uninitialized
 * property exception.
 */
package app.goals.closegoal;

import android.annotation.SuppressLint;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.garvolia.phoenix.api.swagger.models.ScheduleTransferRequestJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.AccountRepository;
import app.analytics.AnalyticsManager;
import app.analytics.ScreenAppearAnalyticsData;
import app.dashboard.model.DateFormattingKt;
import app.goals.request.EndGoalAccountRequest;
import app.network.error.ApiError;
import app.network.error.CloseGoalError;
import app.network.interceptor.TwoFactorInterceptor;
import app.network.result.ApiResult;
import app.presenter.BasePresenter;
import app.profile.ProductCategory;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.transfer.ScheduleAlertListener;
import app.transfer.ScheduleNavigator;
import e.a.a.f0.i.funds.CreateScheduledPaymentTask;
import app.ui.common.ButtonState;
import e.a.a.f.goal.GoalData;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.TimeZone;

@SuppressLint({"CheckResult"})
public final class CloseGoalPresenter extends app.presenter.TwoFactorPresenter<CloseGoalView> implements ScheduleAlertListener {
    public final GoalDataProvider closeGoalInteractor;
    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analyticsManager;
    // The goal being closed; it supplies the account id, goal id, parent account id and total
    // funds read throughout the flow.
    public GoalData closeGoalData;

    /** Handles the result of a close goal request. */
    public static final class CloseGoalResultConsumer implements Consumer
    {
        public final CloseGoalPresenter presenter;
        /**
         * True for the close attempt made after a funds transfer; it turns every failure into a
         * plain view restore, so no second transfer is scheduled.
         */
        public final boolean retry;

        public CloseGoalResultConsumer(CloseGoalPresenter presenter, boolean retry)
        {
            this.presenter = presenter;
            this.retry = retry;
        }

        @Override
        public void accept(Object obj) {
            ApiResult response = (ApiResult) obj;
            if (response instanceof ApiResult.Failure) {
                // Retries skip error classification entirely, so even a GoalHasFunds failure ends
                // here.
                if (this.retry) {
                    CloseGoalPresenter.restoreView(this.presenter);
                } else {
                    ApiError error = (ApiError) ((ApiResult.Failure) response).errorRef;
                    // An already closed or missing goal counts as done: the button is reset and
                    // the success screen is shown, since nothing is left to close.
                    if (error instanceof CloseGoalError.GoalClosed || Intrinsics.areEqual(error, CloseGoalError.GoalNotFound.INSTANCE)) {
                        CloseGoalView view = this.presenter.getView();
                        if (view != null) {
                            view.showErrorMessage(ButtonState.NORMAL);
                        }
                        CloseGoalView closeGoalView = this.presenter.getView();
                        if (closeGoalView != null) {
                            closeGoalView.showCloseSuccess();
                        }
                    } else if (error instanceof CloseGoalError.GoalHasFunds) {
                        // Move the remaining funds to the parent account, then close the goal again
                        CloseGoalPresenter closingPresenter = this.presenter;
                        // The transfer source is the goal account, the target is its parent and
                        // the amount is the full totalFunds; for example, a 250.00 balance moves
                        // in one ONCE payment.
                        GoalDataProvider closeGoalInteractor = closingPresenter.closeGoalInteractor;
                        GoalData closeGoalData = closingPresenter.closeGoalData;
                        if (closeGoalData == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("data");
                            throw null;
                        }
                        String accountId = closeGoalData.accountId;
                        BigDecimal amount = closeGoalData.totalFunds;
                        String toPartyId = closeGoalData.parentAccountId;
                        if (closeGoalInteractor == null) {
                            throw null;
                        }
                        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
                        Intrinsics.checkParameterIsNotNull(amount, "amount");
                        Intrinsics.checkParameterIsNotNull(toPartyId, "toPartyId");
                        // Today's date is taken in the Toronto time zone rather than the device
                        // zone, so near midnight a device in another zone still sends the Toronto
                        // date.
                        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("America/Toronto"));
                        Intrinsics.checkExpressionValueIsNotNull(instance, "Calendar.getInstance(Tim\u2026neSettings.EST_TIMEZONE))");
                        Intrinsics.checkParameterIsNotNull(instance, "$this$toServerFormat");
                        String date = DateFormattingKt.formatForServer(ExtensionsKt.toServerDate(instance));
                        CreateScheduledPaymentTask command = closeGoalInteractor.scheduledTransferCommand;
                        // The shared task is reconfigured in place on each call, so a later call
                        // overwrites these values.
                        command.configure(accountId, amount, ScheduleTransferRequestJO.FrequencyEnum.ONCE, date, toPartyId, null);
                        // CloseGoalCallback retries the close with retry set when this transfer
                        // succeeds, and dispatches the error otherwise.
                        command.toSingle().subscribe(new CloseGoalCallback(closingPresenter));
                    } else {
                        // Any other error only resets the button and resumes the view; no error
                        // message is shown from here.
                        CloseGoalPresenter.restoreView(this.presenter);
                    }
                }
            } else if (response instanceof ApiResult.Success) {
                CloseGoalView view = this.presenter.getView();
                if (view != null) {
                    view.showErrorMessage(ButtonState.NORMAL);
                }
                // Refreshes the account repository so that cached account data reflects the close.
                this.presenter.accountSummaryRepository.refreshAccounts();
                // The goal data is shown only while a view is attached; a detached presenter still
                // refreshes accounts but shows nothing.
                CloseGoalView closeGoalView = this.presenter.getView();
                if (closeGoalView != null) {
                    GoalData closeGoalData = this.presenter.closeGoalData;
                    if (closeGoalData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                    closeGoalView.showGoalData(closeGoalData);
                }
            }
        }
    }

    /** Loads the image of the parent account and passes it to the view. */
    public final class accountImageLoader extends Lambda implements Function0 {
        /**
         * May be null when the repository has no data for the parent account; invoke then does
         * nothing.
         */
        public final AccountImageAndDataView.AccountData accountData;
        public final CloseGoalView view;

        public accountImageLoader(AccountImageAndDataView.AccountData accountData, CloseGoalView view) {
            super(0);
            this.accountData = accountData;
            this.view = view;
        }

        @Override
        public Object invoke() {
            AccountImageAndDataView.AccountData data = this.accountData;
            // No fetch happens without account data or a current user, and invoke still returns
            // Unit either way.
            if (data != null) {
                AccountImageAndDataView.CurrentUserData currentUserData = data.currentUser;
                if (currentUserData != null) {
                    GoalDataProvider closeGoalInteractor = CloseGoalPresenter.this.closeGoalInteractor;
                    ProductCategory accountType = data.accountType;
                    String customerId = currentUserData.customerId;
                    AccountImageAndDataView.OtherUserData otherUser = data.otherUser;
                    // The other user's id is optional and is passed as null when absent; the
                    // emitted pair reaches the view through AccountImageCallback.
                    closeGoalInteractor.fetchInfo(accountType, customerId, otherUser != null ? otherUser.customerId : null, data.currentUser.role).subscribe(new AccountImageCallback(this));
                }
            }

            return Unit.INSTANCE;
        }
    }

    public CloseGoalPresenter(GoalDataProvider closeGoalInteractor, AccountRepository accountSummaryRepository, AnalyticsManager analyticsManager, TwoFactorInterceptor twoFAInterceptor, LogoutCoordinator sessionInteractor, SettingsStore preferencesStore) {
        super(twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkParameterIsNotNull(closeGoalInteractor, "closeGoalInteractor");
        Intrinsics.checkParameterIsNotNull(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkParameterIsNotNull(analyticsManager, "analyticsManager");
        Intrinsics.checkParameterIsNotNull(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkParameterIsNotNull(sessionInteractor, "sessionInteractor");
        Intrinsics.checkParameterIsNotNull(preferencesStore, "preferencesStore");
        this.closeGoalInteractor = closeGoalInteractor;
        this.accountSummaryRepository = accountSummaryRepository;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public ScheduleNavigator getNavigator() {
        // The attached view doubles as the schedule navigator, so this returns whatever getView
        // gives while no view is attached.
        return getView();
    }

    @Override
    public void onAmountTooLarge() {
    }

    @Override
    public void onNotEnoughFunds() {
    }

    @Override
    public void attachView(CloseGoalView view, boolean shouldResume, boolean shouldUpdate) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.attachView(view, shouldResume, shouldUpdate);
        // Only a resumed attach runs the setup below; other attaches leave the screen as it is.
        if (shouldResume) {
            this.analyticsManager.track(new ScreenAppearAnalyticsData("android:goals:closing your goal", "android:goals:closing your goal", "goals", (String)null, (String)null, (java.util.Map<String, String>) null, 24));
            GoalData closeGoalData = this.closeGoalData;
            if (closeGoalData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }

            // compareTo is used rather than equals because BigDecimal equals also compares scale:
            // 0.00 equals 0 under compareTo but not under equals, so a zero balance with two
            // decimals still takes this branch.
            if (closeGoalData.totalFunds.compareTo(BigDecimal.ZERO) == 0) {
                view.showZeroAmountError();
                // Returning here skips the account display and the image loader for an empty goal.
                return;
            }

            // Account data is looked up by the goal's parent account, the same account that
            // receives any transferred funds.
            AccountImageAndDataView.AccountData accountData = this.accountSummaryRepository.getAccountImageAndData(closeGoalData.parentAccountId);
            CloseGoalPresenter.accountImageLoader accountImageLoader = new CloseGoalPresenter.accountImageLoader(accountData, view);
            // The loader is handed over uninvoked; the image is fetched only when the view calls
            // it.
            view.showAccountAction(accountImageLoader);
            GoalData closeGoalData2 = this.closeGoalData;
            if (closeGoalData2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }

            BigDecimal amount = closeGoalData2.totalFunds;
            view.showAmount(amount, accountData);
        }
    }

    // Shows the loading button state first, then fills the shared close request with the goal's
    // account and goal ids and subscribes; results arrive in CloseGoalResultConsumer.
    public final void closeGoal(boolean retry) {
        CloseGoalView view = getView();
        if (view != null) {
            view.showErrorMessage(ButtonState.LOADING);
        }

        GoalDataProvider closeGoalInteractor = this.closeGoalInteractor;
        GoalData closeGoalData = this.closeGoalData;
        if (closeGoalData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }

        String accountId = closeGoalData.accountId;
        GoalData closeGoalData2 = this.closeGoalData;
        if (closeGoalData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }

        String goalId = closeGoalData2.goalId;
        if (closeGoalInteractor == null) {
            throw null;
        }

        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        EndGoalAccountRequest command = closeGoalInteractor.closeGoalCommand;
        if (command == null) {
            throw null;
        }

        Intrinsics.checkParameterIsNotNull(accountId, "accountId");
        Intrinsics.checkParameterIsNotNull(goalId, "goalId");
        // The request object is shared through the provider, so these assignments replace any
        // previous goal's ids before the call.
        command.accountId = accountId;
        command.goalId = goalId;
        // The retry flag travels with the consumer and tells it whether a failure may trigger the
        // funds transfer.
        command.toSingle().subscribe(new CloseGoalPresenter.CloseGoalResultConsumer(this, retry));
    }

    // Resets the button to its normal state and calls onResume on the view; each step checks for
    // an attached view separately.
    public static final void restoreView(CloseGoalPresenter presenter)
    {
        CloseGoalView view = presenter.getView();
        if (view != null) {
            view.showErrorMessage(ButtonState.NORMAL);
        }

        view = presenter.getView();
        if (view != null) {
            view.onResume();
        }
    }
}
