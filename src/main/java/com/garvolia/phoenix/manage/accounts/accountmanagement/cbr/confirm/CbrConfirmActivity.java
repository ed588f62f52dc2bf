/*
 * Confirms a credit-balance refund. onPostCreate copies the intent extras onto
 * CbrRefundPresenter's fields and marks step 2 of 3. It then runs a CbrRetryListener through
 * withView, the same action the retry button runs. The presenter's interactor holds an
 * account-details request, an EFT refund request and a plain refund request. It fills both account
 * views, the balance and the date, and later reports the outcome through the show callbacks. Every
 * instruction, error and pending note goes into one message view. Reaching step 3 swaps the
 * confirm button for done, which closes with result 2.
 */
package com.garvolia.phoenix.manage.accounts.accountmanagement.cbr.confirm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.api.swagger.models.AccountDetailsJO;
import com.garvolia.phoenix.api.swagger.models.ConsentJO;
import com.garvolia.phoenix.ui.AccountImageAndDataView;

import app.analytics.ScreenAppearAnalyticsData;
import app.api.billing.request.CreditBalanceRefundRequest;
import app.api.billing.request.EftCreditBalanceRefund;
import app.cbr.refund.CbrConfirmListener;
import app.cbr.refund.CbrMode;
import app.cbr.refund.CbrRefundInteractor;
import app.cbr.refund.CbrRefundPresenter;
import app.cbr.refund.CbrRefundView;
import app.cbr.refund.CbrRetryListener;
import app.di.markers.AppComponent;
import app.errorstate.ErrorStates.ErrorState;
import app.mvp.lifecycle.Presenter;
import app.network.request.AccountDetailsRequest;
import app.presenter.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirms a credit-balance refund: the credit account that holds the balance, the account that
 * receives it (one of the client's own, or a linked external account for an EFT), the amount and
 * the date. Confirming sends the request; the screen then shows the instruction number.
 * CbrHomeActivity starts it with the account id, the receiving account and the refund mode.
 */
public final class CbrConfirmActivity extends BaseActivity<CbrRefundView, CbrRefundPresenter> implements CbrRefundView {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cbr_confirm;
    }

    @Override
    public Presenter createPresenter() {
        AppComponent c = App.component;
        // The interactor gets both refund requests, EFT and plain. Which one is sent is decided
        // inside the presenter and interactor using the cbrMode set in onPostCreate.
        CbrRefundInteractor interactor = new CbrRefundInteractor(c.userRepository.get(),
                new AccountDetailsRequest(c.accountDetailsRepository.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get(), c.appConfig.get()),
                new EftCreditBalanceRefund(c.helpUseCase.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()),
                new CreditBalanceRefundRequest(c.helpUseCase.get(), c.appConfig.get(), c.gson.get(), c.loggerProvider.get(), c.clockProvider.get()));
        return new CbrRefundPresenter(c.applicationContextProvider.get(), c.httpClientProvider.get(), c.sessionStore.get(),
                c.dashboardPresenter.get(), interactor, c.networkConfig.get(), c.sessionManager.get());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh ConsentJO is built on every tap, and the listener runs through withView with the
        // presenter read at click time.
        findViewById(R.id.cbr_confirm_button).setOnClickListener(v -> {
            CbrRefundPresenter presenter = presenterHolder.presenter;
            // Confirming is the client's consent to the refund.
            ConsentJO consent = new ConsentJO();
            consent.consentStatus = Boolean.TRUE;
            presenter.withView(new CbrConfirmListener(presenter, consent));
        });
        // The retry button and the first load in onPostCreate run the same CbrRetryListener, so a
        // load that failed can be repeated from here.
        findViewById(R.id.cbr_confirm_retry).setOnClickListener(v -> presenterHolder.presenter.withView(new CbrRetryListener(presenterHolder.presenter)));
        findViewById(R.id.cbr_confirm_done).setOnClickListener(v -> {
            // Result 2 closes the account selection behind this screen too.
            setResult(2);
            finish();
        });
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        CbrRefundPresenter presenter = presenterHolder.presenter;
        // The extras are read in onPostCreate, after onCreate has set up the presenter. They are
        // written onto its fields before the first withView call below. A missing extra leaves the
        // matching field null.
        presenter.accountId = getIntent().getStringExtra("intent_extra_account_id");
        presenter.toAccountData = getIntent().getParcelableExtra("intent_key_account_data");
        presenter.externalAccountId = getIntent().getStringExtra("EXTERNAL_ACCOUNT_ID_BUNDLE_KEY");
        presenter.cbrMode = (CbrMode) getIntent().getSerializableExtra("CBR_MODE_BUNDLE_KEY");
        // setCurrentStep(2) writes "step 2 of 3" through cbr_confirm_step. Only step 3 also
        // changes which buttons show.
        setMaxSteps(3);
        setCurrentStep(2);
        // The first load is started here rather than in onCreate, so the extras above are already
        // on the presenter when it runs.
        presenter.withView(new CbrRetryListener(presenter));
    }

    /**
     * findViewById infers TextView from the return type, so an id that names some other kind of
     * view fails here with a ClassCastException.
     */
    public TextView text(int id) {
        return findViewById(id);
    }

    public void show(int id, boolean visible) {
        findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showSubmitting() {
        show(R.id.cbr_confirm_progress, true);
        // The confirm button stays disabled while the request is out, so a second tap cannot
        // submit again until hideSubmitting runs.
        findViewById(R.id.cbr_confirm_button).setEnabled(false);
    }

    @Override
    public void hideSubmitting() {
        show(R.id.cbr_confirm_progress, false);
        findViewById(R.id.cbr_confirm_button).setEnabled(true);
    }

    @Override
    public void hideConfirmButton() {
        show(R.id.cbr_confirm_button, false);
    }

    /**
     * Step 3 is the end: the request was answered, so the confirm button gives way to "done".
     */
    @Override
    public void setCurrentStep(int step) {
        // The total is the constant 3, whatever the step. For example, setCurrentStep(2) shows
        // step 2 of 3 and leaves the buttons as they are.
        text(R.id.cbr_confirm_step).setText(getString(R.string.cbr_confirm_step, step, 3));
        // At step 3 the progress is hidden, the confirm button disappears and done appears. This
        // holds even if showSubmitting had left the progress showing.
        if (step == 3) {
            show(R.id.cbr_confirm_progress, false);
            hideConfirmButton();
            show(R.id.cbr_confirm_done, true);
        }
    }

    @Override
    public void setMaxSteps(int steps) {
    }

    @Override
    public void setFromAccount(AccountImageAndDataView.AccountData accountData) {
        ((AccountImageAndDataView) findViewById(R.id.cbr_confirm_from_account)).setAccountAndImageViewData(accountData);
    }

    @Override
    public void setToAccount(AccountImageAndDataView.AccountData accountData) {
        ((AccountImageAndDataView) findViewById(R.id.cbr_confirm_to_account)).setAccountAndImageViewData(accountData);
    }

    @Override
    public void showAccountDetails(AccountDetailsJO accountDetailsJO, AccountImageAndDataView.AccountData accountData) {
        setFromAccount(accountData);
    }

    /**
     * The image response for the from-account goes to cbr_confirm_from_account, while
     * showAccountViewLoaded below sends its response to cbr_confirm_to_account.
     */
    @Override
    public void showAccountView(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        ((AccountImageAndDataView) findViewById(R.id.cbr_confirm_from_account)).setImageFromApiResponse(imageApiResponse);
    }

    @Override
    public void showAccountViewLoaded(AccountImageAndDataView.ImageApiResponse imageApiResponse) {
        ((AccountImageAndDataView) findViewById(R.id.cbr_confirm_to_account)).setImageFromApiResponse(imageApiResponse);
    }

    @Override
    public void showBalance(String balance) {
        text(R.id.cbr_confirm_balance).setText(balance);
    }

    @Override
    public void showDate(String date) {
        text(R.id.cbr_confirm_date).setText(app.util2.ExtensionsKt.formatDate(date));
    }

    @Override
    public void showTimestamp(String timestamp) {
    }

    @Override
    public void showCsrInstruction(String instructionId) {
        showMessage(getString(R.string.cbr_confirm_csr_instruction, instructionId));
    }

    @Override
    public void showEftInstruction(String instructionId) {
        showMessage(getString(R.string.cbr_confirm_eft_instruction, instructionId));
    }

    @Override
    public void showMoveMoneyInstruction(String instructionId) {
        showMessage(getString(R.string.cbr_confirm_move_money_instruction, instructionId));
    }

    /**
     * One view serves instructions, errors and the pending note, so each new message replaces the
     * one before. Once shown, the view is never hidden here.
     */
    public void showMessage(String message) {
        TextView view = text(R.id.cbr_confirm_message);
        view.setText(message);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGenericError() {
        showMessage(getString(R.string.cbr_confirm_error));
    }

    @Override
    public void showOverlay() {
        show(R.id.cbr_confirm_progress, true);
    }

    @Override
    public void hideOverlay() {
        show(R.id.cbr_confirm_progress, false);
    }

    @Override
    public void showRetry() {
        show(R.id.cbr_confirm_retry, true);
    }

    @Override
    public void hideRetry() {
        show(R.id.cbr_confirm_retry, false);
    }

    /**
     * Both run the action at once on the calling thread, without waiting for the screen to be
     * shown or ready.
     */
    @Override
    public void runWhenShown(Function0<Unit> action) {
        action.invoke();
    }

    @Override
    public void runWhenReady(Function0<Unit> action) {
        action.invoke();
    }

    /**
     * Every ErrorState ends in the same generic message.
     */
    @Override
    public void showStatus(ErrorState errorState) {
        showGenericError();
    }

    /**
     * Whatever the state, analytics data or label, the screen shows the pending message.
     */
    @Override
    public void showStatusWithEvent(ErrorState errorState, ScreenAppearAnalyticsData screenAppearAnalyticsData, String eventLabel) {
        showMessage(getString(R.string.cbr_confirm_pending));
    }
}
