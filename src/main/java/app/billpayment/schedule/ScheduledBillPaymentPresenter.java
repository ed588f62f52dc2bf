/*
 * Confirms and submits a bill payment described by the inherited transfer data. prepareView
 * records analytics, populateFields fills the from and to accounts, and loadCategories shows the
 * frequency label. onConfirmClicked calls submitPayment, which sets the button to LOADING,
 * converts the dates, and fills either the edit or the create call by moneyFlowMode before
 * subscribing the matching response handler. Failures come back through handleResponse, which maps
 * each error type to a view message and restores the button. Success screens use request code 70,
 * and results 2 and 7 for that code finish this screen.
 */
package app.billpayment.schedule;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import com.garvolia.phoenix.api.swagger.models.BillPayRequestJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.account.cache.AccountRepository;
import app.account.request.CreateScheduledPaymentCall;
import app.account.request.EditScheduledPaymentCall;
import app.analytics.AnalyticsManager;
import app.analytics.BillPaymentAnalytics;
import app.moneytransfer.confirm.AccountImageLoadTask;
import app.moneytransfer.confirm.ProfileRepositoryHolder;
import app.moneytransfer.confirm.TransferConfirmPresenter;
import app.moneytransfer.confirm.TransferConfirmView;
import app.network.error.ApiError;
import app.network.error.handler.CancelledError;
import app.network.error.instruction.DeleteError;
import app.network.error.NetworkError;
import app.network.error.instruction.TimeoutError;
import app.network.error.payment.ScheduleError;
import app.network.error.payment.SuccessRequired;
import app.network.interceptor.TwoFactorInterceptor;
import app.profile.AccountAction;
import app.profile.EndDateOption;
import app.profile.FrequencyOption;
import app.secure.prefs.SettingsStore;
import app.session.LogoutCoordinator;
import app.ui.common.ButtonState;
import app.util2.ExtensionsKt;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ScheduledBillPaymentPresenter extends TransferConfirmPresenter<BillPaymentView> {
    public final AccountRepository accountSummaryRepository;
    public final AnalyticsManager analytics;
    /**
     * The shared call holder; submitPayment writes accountId, instructionId and the request onto
     * its call objects before each run.
     */
    public final BillPaymentCommands billPaymentInteractor;

    public ScheduledBillPaymentPresenter(AnalyticsManager analyticsManager, BillPaymentCommands interactor, AccountRepository accountSummaryRepository, ProfileRepositoryHolder moneyTransferInteractor, TwoFactorInterceptor twoFAInterceptor, SettingsStore preferencesStore, LogoutCoordinator sessionInteractor) {
        super(moneyTransferInteractor, twoFAInterceptor, preferencesStore, sessionInteractor);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(accountSummaryRepository, "accountSummaryRepository");
        Intrinsics.checkNotNullParameter(moneyTransferInteractor, "moneyTransferInteractor");
        Intrinsics.checkNotNullParameter(twoFAInterceptor, "twoFAInterceptor");
        Intrinsics.checkNotNullParameter(preferencesStore, "preferencesStore");
        Intrinsics.checkNotNullParameter(sessionInteractor, "sessionInteractor");
        this.analytics = analyticsManager;
        this.billPaymentInteractor = interactor;
        this.accountSummaryRepository = accountSummaryRepository;
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode) {
        // Code 70 is what both response handlers pass to their success screens. Results 2 and 7
        // are forwarded unchanged to finishWithResult, and every other combination goes to the
        // parent.
        if (requestCode == 70 && resultCode == 2) {
            TransferConfirmView view = (TransferConfirmView) getView();
            if (view != null) {
                view.finishWithResult(Integer.valueOf(2));
            }
        } else if (requestCode == 70 && resultCode == 7) {
            TransferConfirmView view2 = (TransferConfirmView) getView();
            if (view2 != null) {
                view2.finishWithResult(Integer.valueOf(7));
            }
        } else {
            super.handleActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void prepareView() {
        // A null frequency also counts as recurring, and then null is reported as the frequency.
        boolean isRecurring = getTransferData().frequency != FrequencyOption.ONCE;
        if (isRecurring) {
            EndDateOption endDateOption = getTransferData().hasSelectedEndDate ? EndDateOption.ON_SET_DATE : EndDateOption.UNTIL_CANCELLED;
            String startDateText = getTransferData().startDate;
            Date endDate = null;
            Date startDate = ExtensionsKt.parseDateString$default(startDateText, (Locale) null, 1);
            String durationDays;
            if (getTransferData().hasSelectedEndDate) {
                String endDateText = getTransferData().endDate;
                if (endDateText != null) {
                    endDate = ExtensionsKt.parseDateString$default(endDateText, (Locale) null, 1);
                }
                // Counts whole days between end and start by long division. An end 30 days after
                // the start gives 2,592,000,000 / 86,400,000 = "30", and any partial day is
                // dropped. A null end text makes 0 the end time.
                durationDays = String.valueOf(((endDate != null ? endDate.getTime() : 0L) - startDate.getTime()) / TimeUnit.DAYS.toMillis(1L));
            } else {
                // Without a chosen end date, the duration is reported as "indefinite".
                durationDays = "indefinite";
            }
            BillPaymentAnalytics.INSTANCE.trackBillPayment(this.analytics, getTransferData().isTransferToday, isRecurring, getTransferData().frequency, endDateOption, durationDays);
        } else {
            // One-time payments report no frequency, end option or duration.
            BillPaymentAnalytics.INSTANCE.trackBillPayment(this.analytics, getTransferData().isTransferToday, isRecurring, null, null, null);
        }
    }

    @SuppressLint("CheckResult")
    public final void submitPayment(boolean isConfirm) {
        TransferConfirmView view = (TransferConfirmView) getView();
        if (view != null) {
            // The button stays LOADING until handleResponse resets it after a failure; neither
            // handler's success path resets it.
            view.setCtaState(ButtonState.LOADING);
        }
        String serverStartDate = ExtensionsKt.formatDateToServerDate$default(getTransferData().startDate, null, 1);
        String endDate;
        String serverEndDate;
        // The end date is sent only when the user chose one and its text is non-null; otherwise
        // null is sent as the end date.
        if (getTransferData().hasSelectedEndDate && (endDate = getTransferData().endDate) != null) {
            serverEndDate = ExtensionsKt.formatDateToServerDate$default(endDate, null, 1);
        } else {
            serverEndDate = null;
        }
        // EDIT mode updates the existing instruction through the edit call; any other mode,
        // including null, creates a new payment.
        if (getTransferData().moneyFlowMode == AccountAction.EDIT) {
            FrequencyOption frequencyOption = getTransferData().frequency;
            // With a null frequency nothing is sent, in either mode, and the button is left in
            // LOADING.
            if (frequencyOption != null) {
                BillPaymentCommands interactor = this.billPaymentInteractor;
                String accountId = getTransferData().userAccountNumber;
                String instructionId = getTransferData().editInstructionId;
                if (instructionId == null) {
                    // A missing instruction id is sent as an empty string.
                    instructionId = "";
                }
                BigDecimal amount = getTransferData().amount;
                BillPayRequestJO.FrequencyEnum frequency = ExtensionsKt.toBillPayFrequency(frequencyOption);
                String toPartyId = getTransferData().customerBillerId;
                // The call object is shared, so its account id, instruction id and request must
                // all be written before toSingle is called.
                EditScheduledPaymentCall editCommand = interactor.editBillPaymentCommand;
                editCommand.accountId = accountId;
                editCommand.instructionId = instructionId;
                BillPayRequestJO request = new BillPayRequestJO();
                request.setAmount(amount);
                request.setFrequency(frequency);
                request.setStartDate(serverStartDate);
                request.setEndDate(serverEndDate);
                request.setConfirmPayment(isConfirm);
                request.setToPartyId(toPartyId);
                editCommand.billPayRequestJO = request;
                // Only a success consumer is given; the handler routes ApiResult failures, not
                // stream errors.
                editCommand.toSingle().subscribe(new EditBillPaymentResponseHandler(this, serverStartDate, serverEndDate, isConfirm));
            }
            // Returning here keeps edit mode from also creating a new payment.
            return;
        }
        FrequencyOption frequencyOption2 = getTransferData().frequency;
        if (frequencyOption2 != null) {
            BillPaymentCommands interactor = this.billPaymentInteractor;
            String accountId = getTransferData().userAccountNumber;
            BigDecimal amount = getTransferData().amount;
            BillPayRequestJO.FrequencyEnum frequency = ExtensionsKt.toBillPayFrequency(frequencyOption2);
            String toPartyId = getTransferData().customerBillerId;
            // The create call gets only the account id and the request; no instruction id is set.
            CreateScheduledPaymentCall createCommand = interactor.billPaymentCommand;
            createCommand.accountId = accountId;
            BillPayRequestJO request = new BillPayRequestJO();
            request.setAmount(amount);
            request.setFrequency(frequency);
            request.setStartDate(serverStartDate);
            request.setEndDate(serverEndDate);
            request.setConfirmPayment(isConfirm);
            request.setToPartyId(toPartyId);
            createCommand.billPayRequestJO = request;
            createCommand.toSingle().subscribe(new BillPaymentResponseHandler(this, serverStartDate, serverEndDate, isConfirm));
        }
    }

    @Override
    public void onConfirmClicked() {
        submitPayment(false);
    }

    @Override
    public void populateFields() {
        // The summary is looked up by the user's account number; when none is found, no field is
        // populated.
        AccountImageAndDataView.AccountData accountSummary = this.accountSummaryRepository.getAccountImageAndData(getTransferData().userAccountNumber);
        if (accountSummary != null) {
            Intrinsics.checkNotNullParameter(accountSummary, "data");
            TransferConfirmView transferConfirmView = getView();
            if (transferConfirmView != null) {
                transferConfirmView.showAlert(new AccountImageLoadTask(this, accountSummary));
            }
            BillPaymentView billPaymentView = (BillPaymentView) getView();
            if (billPaymentView != null) {
                // Switches to the bill layout. The from side shows the account with the transfer
                // data's balance in its subtitle, and the to side shows the transactor name and
                // number.
                billPaymentView.showBillFromTo();
                billPaymentView.hideBalanceTransferFromTo();
                billPaymentView.setFromAccountData(ExtensionsKt.withBalanceInSubtitle(accountSummary, getTransferData().userAccountBalance));
                billPaymentView.setToAccountDetails(getTransferData().transactorAccountName, getTransferData().transactorAccountNumber);
            }
        }
    }

    @Override
    public void loadCategories() {
        FrequencyOption frequencyOption = getTransferData().frequency;
        // The frequency label is shown by its resource id only when a frequency is set.
        if (frequencyOption != null) {
            BillPaymentView view = (BillPaymentView) getView();
            if (view != null) {
                view.showFrequency(frequencyOption.resId);
            }
        }
    }

    @Override
    public void handleResponse(ApiError response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Error types are tested in this order and the first match wins; unmatched errors go to
        // the parent handler.
        if (response instanceof SuccessRequired) {
            BillPaymentView view = (BillPaymentView) getView();
            if (view != null) {
                // SuccessRequired arrives as an ApiError but leads to the success screen.
                view.showSuccessScreen();
            }
        } else if (response instanceof ScheduleError) {
            BillPaymentView view2 = (BillPaymentView) getView();
            if (view2 != null) {
                view2.showScheduleError();
            }
        } else if (response instanceof CancelledError) {
            BillPaymentView view3 = (BillPaymentView) getView();
            if (view3 != null) {
                view3.showCancelledError();
            }
        } else if (response instanceof DeleteError) {
            BillPaymentView view4 = (BillPaymentView) getView();
            if (view4 != null) {
                view4.showDeleteError();
            }
        } else if (response instanceof NetworkError) {
            BillPaymentView view5 = (BillPaymentView) getView();
            if (view5 != null) {
                view5.showNetworkError2();
            }
        } else if (response instanceof TimeoutError) {
            BillPaymentView view6 = (BillPaymentView) getView();
            if (view6 != null) {
                view6.showTimeoutError();
            }
        } else {
            super.handleResponse(response);
        }
        // Runs after every branch, including the parent's, so the button always leaves LOADING
        // once a failure is handled.
        TransferConfirmView view7 = (TransferConfirmView) getView();
        if (view7 != null) {
            view7.setCtaState(ButtonState.NORMAL);
        }
    }
}
